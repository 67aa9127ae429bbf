/*
 * Bridges a successful consent-info update to ad setup: it builds a MobileAdsInitListener for the
 * same activity and calls its dismissal path directly.
 */
package app.wallpaper.handlers;

import com.zenvatra.iphone15pluswallpaper.MainActivity;

import com.google.android.ump.ConsentInformation;

/**
 * Told when the consent information is updated; hands on to MobileAdsInitListener (no consent
 * form is shown, so its form error is null).
 */
public final class ConsentUpdatedListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final MainActivity activity;

    public ConsentUpdatedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // A new listener is made on every success callback.
        new MobileAdsInitListener(activity).onConsentFormDismissed(null);
    }
}
