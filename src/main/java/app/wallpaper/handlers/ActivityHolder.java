package app.wallpaper.handlers;

import com.zenvatra.iphone15pluswallpaper.MainActivity;

import consent.ConsentUpdateListener;

/**
 * Told when the consent information is updated; hands on to MobileAdsInitListener (no consent
 * form is shown, so its form error is null).
 */
public final class ActivityHolder implements ConsentUpdateListener {

    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        new MobileAdsInitListener(activity).onDismissed(null);
    }
}
