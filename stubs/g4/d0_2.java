// Stand-in for the Mobile Ads SDK's native ad loader service (a service: see README, stubs/).
package g4;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.uw;

/** a(request) serves a placeholder native ad to the listener, unless loads fail or there is no listener. */
public class d0_2 {
    public final uw listener;

    public d0_2(uw listener) {
        this.listener = listener;
    }

    public void a(AdRequest request) {
        if (listener != null && !MobileAds.failLoads) {
            listener.a(new NativeAd("Placeholder ad"));
        }
    }
}
