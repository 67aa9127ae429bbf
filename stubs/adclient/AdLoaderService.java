// Stand-in for the Mobile Ads SDK's native ad loader service (a service: see README, stubs/).
package adclient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

/** loadAd(request) serves a placeholder native ad to the listener, unless loads fail or there is no listener. */
public class AdLoaderService {
    public final NativeAdListenerWrapper listener;

    public AdLoaderService(NativeAdListenerWrapper listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null && !MobileAds.failLoads) {
            listener.onNativeAdLoaded(new NativeAd("Placeholder ad"));
        }
    }
}
