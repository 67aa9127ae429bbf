// Stand-in for the Mobile Ads SDK's internal singleton (a service: see README, stubs/).
package adsinternal;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** initialize(context, callback) initialises the SDK and tells the callback it is done. */
public final class MobileAdsSingleton {
    private static final MobileAdsSingleton INSTANCE = new MobileAdsSingleton();

    public static MobileAdsSingleton getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, OnInitializationCompleteListener callback) {
        callback.onInitializationComplete(new InitializationStatus() {
        });
    }
}
