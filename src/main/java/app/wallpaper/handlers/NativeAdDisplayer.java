/*
 * Shows a loaded native ad in a TemplateView. Kind 0 looks up native_cat2 through a Cat_rec2
 * screen, and any other kind looks up native_template4 inside a View. In both cases the template
 * gets a default style and the ad, then becomes visible.
 */
package app.wallpaper.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_rec2;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdDisplayer implements NativeAd.OnNativeAdLoadedListener {

    public final int kind;
    /**
     * Typed KeyEvent.Callback because Activity and View both implement it, so one field can hold
     * either kind of target.
     */
    public final KeyEvent.Callback target;

    public NativeAdDisplayer(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        switch (kind) {
            case 0: {
                Cat_rec2 page = (Cat_rec2) target;
                NativeTemplateStyle style = new NativeTemplateStyle();
                TemplateView templateView = page.findViewById(R.id.native_cat2);

                templateView.setStyles(style);
                templateView.setNativeAd(nativeAd);
                templateView.setVisibility(View.VISIBLE);
                return;
            }
        }
            // Any kind other than 0 must pass a View that holds native_template4, or the cast or
            // setStyles throws.
            View view = (View) target;
            NativeTemplateStyle style = new NativeTemplateStyle();
            TemplateView templateView = view.findViewById(R.id.native_template4);

            templateView.setStyles(style);
            templateView.setNativeAd(nativeAd);
            templateView.setVisibility(View.VISIBLE);
    }
}
