// Stand-in for the Mobile Ads SDK's interstitial ad (a service: see README, stubs/).
package fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * load(...) serves a placeholder interstitial (or fails when MobileAds.failLoads). show(activity)
 * posts the ad's dismissal on the main looper, which calls the content callback's a().
 */
public final class FullscreenAd {
    public c_2 contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, FullscreenAdLoadCallback callback) {
        if (MobileAds.failLoads) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        } else {
            callback.onAdLoaded(new FullscreenAd());
        }
    }

    public void setContentCallback(c_2 callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (contentCallback != null) {
                contentCallback.a();
            }
        });
    }
}
