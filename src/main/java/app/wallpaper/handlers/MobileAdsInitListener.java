/*
 * Callback run when the consent form closes: it logs any form error, then starts the ads SDK if
 * consent now allows ad requests.
 */
package app.wallpaper.handlers;

import android.util.Log;

import com.zenvatra.iphone15pluswallpaper.MainActivity;
import com.google.android.gms.ads.MobileAds;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class MobileAdsInitListener implements ConsentForm.OnConsentFormDismissedListener {

    public final MainActivity activity;

    public MobileAdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            // A form error is only logged; the consent check below still runs.
            Log.w("FadeMove", String.format("%s: %s", formError.code, formError.message));
        }
        // Initializes the ads SDK only once, and only when ads may be requested.
        if (activity.consentInformation.canRequestAds() && !activity.adsInitialized.getAndSet(true)) {
            // Reached only when getAndSet returned false; that call has already set the flag, so
            // later dismissals see true and skip this.
            MobileAds.initialize(activity);
        }
    }
}
