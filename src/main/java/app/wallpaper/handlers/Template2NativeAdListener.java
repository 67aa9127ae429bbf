/*
 * On each native ad load, looks up native_template2 under the container view, applies a fresh
 * default NativeTemplateStyle, binds the ad and makes the template visible. The container must
 * hold that id, or findViewById returns null and setStyles throws.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.R;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class Template2NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final View container;

    public Template2NativeAdListener(View container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeTemplateStyle adTemplateStyle = new NativeTemplateStyle();
        TemplateView adTemplate = container.findViewById(R.id.native_template2);
        adTemplate.setStyles(adTemplateStyle);
        adTemplate.setNativeAd(nativeAd);
        adTemplate.setVisibility(View.VISIBLE);
    }
}
