// Stand-in for the Mobile Ads SDK's initialisation callback (a service: see README, stubs/).
package callbacks;

/** Told when the SDK has finished initialising. */
public interface AdCallback {
    void onComplete();
}
