// Stand-in for the Mobile Ads SDK's native ad types (a service: see README, stubs/).
package nativead;

import com.google.android.gms.internal.ads.tw;

/** Holds the listener told of each loaded native ad. */
public final class NativeAdLoader {
    public interface NativeAdListener {
        void onNativeAdLoaded(tw nativeAd);
    }
}
