// Stand-in for the Mobile Ads SDK's interstitial load callback (a service: see README, stubs/).
package fullscreen;

import com.google.android.gms.ads.LoadAdError;

/** Told whether an interstitial loaded. */
public abstract class FullscreenAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
