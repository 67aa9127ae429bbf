// Stand-in for the consent platform's info-update success listener (a service: see README, stubs/).
package consent;

/** Told on the main thread when the consent information is up to date. */
public interface ConsentUpdateListener {
    void onConsentInfoUpdateSuccess();
}
