package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.CategoriesFragment;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a loaded native ad in a TemplateView found inside vf. Kind 0 fills native_template, and
 * every other kind fills native_template3.
 */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final int kind;
    public final View vf;

    public NativeAdBinder(View view, int kind) {
        this.kind = kind;
        this.vf = view;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        int n = kind;
        View view = vf;
        switch (n) {
            // vf must contain the template id for its kind. Otherwise findViewById returns null
            // and setStyles throws.
            case 0: {
                int i = AboutFragment.DEFAULT_INDEX;
                NativeTemplateStyle adStyles3 = new NativeTemplateStyle();
                TemplateView templateView3 = view.findViewById(R.id.native_template);

                templateView3.setStyles(adStyles3);
                templateView3.setNativeAd(nativeAd);
                templateView3.setVisibility(View.VISIBLE);

                return;
            }
        }
            int i2 = CategoriesFragment.ZERO;
            NativeTemplateStyle adStyles = new NativeTemplateStyle();
            TemplateView templateView = view.findViewById(R.id.native_template3);

            templateView.setStyles(adStyles);
            templateView.setNativeAd(nativeAd);
            templateView.setVisibility(View.VISIBLE);
    }
}
