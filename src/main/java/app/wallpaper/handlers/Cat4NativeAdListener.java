package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_rec4;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * On each native ad load, fills the native_cat4 template in the host with default NativeTemplateStyle and
 * makes it visible.
 */
public final class Cat4NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Cat_rec4 host;

    public Cat4NativeAdListener(Cat_rec4 host) {
        this.host = host;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle adTemplateStyle = new NativeTemplateStyle();
        // Looked up on every load, so the host's layout must contain this view.
        TemplateView adTemplate = host.findViewById(R.id.native_cat4);
        adTemplate.setStyles(adTemplateStyle);
        adTemplate.setNativeAd(nativeAd);
        adTemplate.setVisibility(View.VISIBLE);
    }
}
