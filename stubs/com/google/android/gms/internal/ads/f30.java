// Stand-in for the ads SDK's internal logger (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Logs the ads code's messages under the tag "Ads": b = debug, e = error, h = warning. */
public final class f30 {
    public static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
