package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.Cat_rec3;
import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * On each native ad load, fills the native_cat3 template in the host with default NativeTemplateStyle and
 * makes it visible.
 */
public final class Cat3NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Cat_rec3 host;

    public Cat3NativeAdListener(Cat_rec3 host) {
        this.host = host;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle adTemplateStyle = new NativeTemplateStyle();
        // Looked up on every load, so the host's layout must contain this view or the calls below
        // fail.
        TemplateView adTemplate = host.findViewById(R.id.native_cat3);
        adTemplate.setStyles(adTemplateStyle);
        adTemplate.setNativeAd(nativeAd);
        adTemplate.setVisibility(View.VISIBLE);
    }
}
