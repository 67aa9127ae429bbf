// Stand-in for the consent platform's form-dismissed listener (a service: see README, stubs/).
package consent;

/** Told when the consent form closes; formError is null when it closed without an error. */
public interface ConsentFormDismissListener {
    void onDismissed(ConsentError formError);
}
