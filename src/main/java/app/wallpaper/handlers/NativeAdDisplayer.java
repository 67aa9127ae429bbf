package app.wallpaper.handlers;

import android.view.KeyEvent;
import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_rec2;
import com.zenvatra.iphone15pluswallpaper.HomeFragment;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Kind 0 expects a Cat_rec2 activity and fills native_cat2. Any other kind expects a View and
 * fills native_template4. The target is typed KeyEvent.Callback because both Activity and View
 * implement it.
 */
public final class NativeAdDisplayer implements NativeAd.OnNativeAdLoadedListener {

    public final int kind;
    public final KeyEvent.Callback target;

    public NativeAdDisplayer(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        int n = kind;
        KeyEvent.Callback callback = target;
        switch (n) {
            case 0: {
                Cat_rec2 cat_rec22 = (Cat_rec2) callback;
                int i = Cat_rec2.DEFAULT_INDEX;
                NativeTemplateStyle adStyles4 = new NativeTemplateStyle();
                TemplateView templateView4 = cat_rec22.findViewById(R.id.native_cat2);

                templateView4.setStyles(adStyles4);
                templateView4.setNativeAd(nativeAd);
                templateView4.setVisibility(View.VISIBLE);
                return;
            }
        }
            // This cast fails unless the caller passed a View for kinds other than 0.
            View vf = (View) callback;
            int i2 = HomeFragment.DEFAULT_VALUE;
            NativeTemplateStyle adStyles2 = new NativeTemplateStyle();
            TemplateView templateView2 = vf.findViewById(R.id.native_template4);

            templateView2.setStyles(adStyles2);
            templateView2.setNativeAd(nativeAd);
            templateView2.setVisibility(View.VISIBLE);
    }
}
