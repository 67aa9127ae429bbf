// Stand-in for the Mobile Ads SDK's native ad listener wrapper (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** a(ad) hands a loaded native ad on to the app's listener. */
public final class uw {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public uw(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
