package app.wallpaper.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_rec2;
import com.zenvatra.iphone15pluswallpaper.HomeFragment;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.tw;

import adstyles.AdStyles;
import nativead.NativeAdLoader;

/**
 * Kind 0 expects a Cat_rec2 activity and fills native_cat2. Any other kind expects a View and
 * fills native_template4. The target is typed KeyEvent.Callback because both Activity and View
 * implement it.
 */
public final class NativeAdDisplayer implements NativeAdLoader.NativeAdListener {

    public final int kind;
    public final KeyEvent.Callback target;

    public NativeAdDisplayer(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(tw nativeAd) {

        switch (kind) {
            case 0: {
                Cat_rec2 cat_rec22 = (Cat_rec2) target;
                AdStyles adStyles4 = new AdStyles();
                TemplateView templateView4 = cat_rec22.findViewById(R.id.native_cat2);

                templateView4.setStyles(adStyles4);
                templateView4.setNativeAd(nativeAd);
                templateView4.setVisibility(View.VISIBLE);
                return;
            }
        }
            // This cast fails unless the caller passed a View for kinds other than 0.
            View vf = (View) target;
            AdStyles adStyles2 = new AdStyles();
            TemplateView templateView2 = vf.findViewById(R.id.native_template4);

            templateView2.setStyles(adStyles2);
            templateView2.setNativeAd(nativeAd);
            templateView2.setVisibility(View.VISIBLE);
    }
}
