package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_rec3;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.tw;

import nativead.NativeAdLoader;
import adstyles.AdStyles;

/**
 * On each native ad load, fills the native_cat3 template in the host with default AdStyles and
 * makes it visible.
 */
public final class Cat3NativeAdListener implements NativeAdLoader.NativeAdListener {
    public final Cat_rec3 host;

    public Cat3NativeAdListener(Cat_rec3 host) {
        this.host = host;
    }

    @Override
    public void onNativeAdLoaded(tw nativeAd) {
        AdStyles adTemplateStyle = new AdStyles();
        // Looked up on every load, so the host's layout must contain this view or the calls below
        // fail.
        TemplateView adTemplate = host.findViewById(R.id.native_cat3);
        adTemplate.setStyles(adTemplateStyle);
        adTemplate.setNativeAd(nativeAd);
        adTemplate.setVisibility(View.VISIBLE);
    }
}
