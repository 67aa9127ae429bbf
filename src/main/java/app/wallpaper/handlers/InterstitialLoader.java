package app.wallpaper.handlers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adsinternal.MobileAdsSingleton;
import fullscreen.FullscreenAd;
import fullscreen.FullscreenAdLoadCallback;

/**
 * Holds the one interstitial shared by every screen. Screens show it when it is non-null and
 * otherwise fall back to saving the wallpaper.
 */
public final class InterstitialLoader {
    public static FullscreenAd interstitialAd;

    public static void loadInterstitial(final Context context) {
        final EmptyAdListener listener = new EmptyAdListener();
        // The SDK is initialized before every load request.
        MobileAdsSingleton.getInstance().initialize(context, listener);
        final AdRequest.Builder requestBuilder = new AdRequest.Builder();

        FullscreenAd.load(
                context,
                "ca-app-pub-0000000000000000/0000000000",
                new AdRequest(requestBuilder),
                new FullscreenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(Object ad) {
                        interstitialAd = (FullscreenAd) ad;
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Cleared so that callers take the save path after a failed load.
                        interstitialAd = null;
                    }
                }
        );
    }
}
