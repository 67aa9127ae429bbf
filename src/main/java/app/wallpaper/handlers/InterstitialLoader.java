/*
 * Holds the one shared interstitial ad in a static field and loads it. The ads SDK is initialized
 * first, then a default request is sent, and the callback either stores the loaded ad or clears
 * the field on failure.
 */
package app.wallpaper.handlers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adsinternal.MobileAdsSingleton;

public final class InterstitialLoader {
    /**
     * Read by the save tasks; null means no ad is ready, so they save directly instead of showing
     * one.
     */
    public static InterstitialAd interstitialAd;

    public static void loadInterstitial(final Context context) {
        final EmptyAdListener listener = new EmptyAdListener();
        MobileAdsSingleton.getInstance().initialize(context, listener);
        final AdRequest.Builder requestBuilder = new AdRequest.Builder();

        InterstitialAd.load(
                context,
                "ca-app-pub-0000000000000000/0000000000",
                new AdRequest(requestBuilder),
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing it makes the save tasks fall back to saving without an ad.
                        interstitialAd = null;
                    }
                }
        );
    }
}
