// Stand-in for the Mobile Ads SDK's native ad listener wrapper (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** onNativeAdLoaded(ad) hands a loaded native ad on to the app's listener. */
public final class NativeAdListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
