// Stand-in for the Mobile Ads SDK's native ad listener wrapper (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import nativead.NativeAdLoader;

/** a(ad) hands a loaded native ad on to the app's listener. */
public final class uw {
    public final NativeAdLoader.NativeAdListener listener;

    public uw(NativeAdLoader.NativeAdListener listener) {
        this.listener = listener;
    }

    public void a(tw nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
