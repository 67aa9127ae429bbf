// Stand-in for the Google Mobile Ads SDK entry point (a service: see README, stubs/).
package com.google.android.gms.ads;

import android.content.Context;

/** initialize(context) initialises the SDK; failLoads (a test's switch, off by default) makes every ad load fail. */
public final class MobileAds {
    public static boolean failLoads;
    public static int initCalls;

    public static void initialize(Context context) {
        initCalls++;
    }
}
