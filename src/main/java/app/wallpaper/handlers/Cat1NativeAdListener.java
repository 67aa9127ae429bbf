/*
 * Shows a loaded native ad on the Cat_rec1 screen. When the ad arrives, it finds the native_cat1
 * TemplateView in page, gives it a default NativeTemplateStyle and the ad, and makes it visible.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_rec1;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class Cat1NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final Cat_rec1 page;

    public Cat1NativeAdListener(Cat_rec1 page) {
        this.page = page;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle style = new NativeTemplateStyle();
        // This is null if page's layout lacks native_cat1, and then setStyles throws.
        TemplateView templateView = page.findViewById(R.id.native_cat1);

        templateView.setStyles(style);
        templateView.setNativeAd(nativeAd);
        templateView.setVisibility(View.VISIBLE);
    }
}
