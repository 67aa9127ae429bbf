// Stand-in for the consent platform's ConsentInformation (a service: see README, stubs/).
package com.google.android.ump;

/**
 * The consent information: requester its requester, lock the lock of updateInProgress. Ads may be
 * requested once an update has run, unless a test's switch denyAds (off by default) is on.
 */
public final class ConsentInformation {
    public static boolean denyAds;

    public final ConsentRequester requester = new ConsentRequester(this);
    public final Object lock = new Object();
    public boolean updateInProgress;
    public boolean updated;

    public boolean canRequestAds() {
        // Ignores user consent: only the update flag and test switch count.
        return updated && !denyAds;
    }

    /** Told on the main thread when the consent information is up to date. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
