package app.wallpaper.handlers;

import android.util.Log;

import com.zenvatra.iphone15pluswallpaper.MainActivity;
import com.google.android.gms.ads.MobileAds;

import consent.ConsentError;
import consent.ConsentFormDismissListener;

/**
 * Runs when the consent form closes, with or without an error.
 */
public final class MobileAdsInitListener implements ConsentFormDismissListener {

    public final MainActivity activity;

    public MobileAdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed(ConsentError formError) {
        // A form error is only logged. Initialization still depends on canRequestAds below.
        if (formError != null) {
            Log.w("FadeMove", String.format("%s: %s", Integer.valueOf(formError.code), formError.message));
        }
        // Initializes the ads SDK only once, and only when ads may be requested.
        if (activity.appUpdateManager.canRequestAds() && !activity.launched.getAndSet(true)) {
            // canRequestAds is checked first, so the once-only flag is not spent while ads are
            // still disallowed.
            MobileAds.initialize(activity);
        }
    }
}
