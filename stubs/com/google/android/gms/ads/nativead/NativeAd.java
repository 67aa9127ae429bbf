// Stand-in for the Mobile Ads SDK's native ad (a service: see README, stubs/).
package com.google.android.gms.ads.nativead;

/** A loaded native ad: its headline. OnNativeAdLoadedListener is told of each loaded native ad. */
public final class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
