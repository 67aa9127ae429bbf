// Stand-in for the Mobile Ads SDK's full-screen content callback (a service: see README, stubs/).
package com.google.android.gms.ads;

/** onAdDismissedFullScreenContent() is called when the full-screen ad is dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
