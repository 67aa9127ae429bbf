package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.tw;

import nativead.NativeAdLoader;
import adstyles.AdStyles;

/**
 * Fills the native_template2 template inside the given container view and shows it once an ad
 * loads.
 */
public final class Template2NativeAdListener implements NativeAdLoader.NativeAdListener {
    public final View container;

    public Template2NativeAdListener(View container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(tw nativeAd) {
        AdStyles adTemplateStyle = new AdStyles();
        // Looked up on every load, so the container must hold this view.
        TemplateView adTemplate = container.findViewById(R.id.native_template2);
        adTemplate.setStyles(adTemplateStyle);
        adTemplate.setNativeAd(nativeAd);
        adTemplate.setVisibility(View.VISIBLE);
    }
}
