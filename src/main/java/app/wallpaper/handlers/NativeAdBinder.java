package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a loaded native ad in a TemplateView found inside view. Kind 0 fills native_template, and
 * every other kind fills native_template3.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final int kind;
    public final View view;

    public NativeAdBinder(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        switch (kind) {
            // view must contain the template id for its kind. Otherwise findViewById returns null
            // and setStyles throws.
            case 0: {
                NativeTemplateStyle style = new NativeTemplateStyle();
                TemplateView templateView = view.findViewById(R.id.native_template);

                templateView.setStyles(style);
                templateView.setNativeAd(nativeAd);
                templateView.setVisibility(View.VISIBLE);

                return;
            }
        }
            NativeTemplateStyle style = new NativeTemplateStyle();
            TemplateView templateView = view.findViewById(R.id.native_template3);

            templateView.setStyles(style);
            templateView.setNativeAd(nativeAd);
            templateView.setVisibility(View.VISIBLE);
    }
}
