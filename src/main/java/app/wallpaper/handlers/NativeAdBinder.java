package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.tw;

import adstyles.AdStyles;
import nativead.NativeAdLoader;

/**
 * Shows a loaded native ad in a TemplateView found inside vf. Kind 0 fills native_template, and
 * every other kind fills native_template3.
 */
public final class NativeAdBinder implements NativeAdLoader.NativeAdListener {

    public final int kind;
    public final View vf;

    public NativeAdBinder(View view, int kind) {
        this.kind = kind;
        this.vf = view;
    }

    @Override
    public void onNativeAdLoaded(tw nativeAd) {

        View view = vf;
        switch (kind) {
            // vf must contain the template id for its kind. Otherwise findViewById returns null
            // and setStyles throws.
            case 0: {
                AdStyles adStyles3 = new AdStyles();
                TemplateView templateView3 = view.findViewById(R.id.native_template);

                templateView3.setStyles(adStyles3);
                templateView3.setNativeAd(nativeAd);
                templateView3.setVisibility(View.VISIBLE);

                return;
            }
        }
            AdStyles adStyles = new AdStyles();
            TemplateView templateView = view.findViewById(R.id.native_template3);

            templateView.setStyles(adStyles);
            templateView.setNativeAd(nativeAd);
            templateView.setVisibility(View.VISIBLE);
    }
}
