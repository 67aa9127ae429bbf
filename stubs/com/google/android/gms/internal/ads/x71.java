// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Logger: d logs a warning. */
public final class x71 {
    public static void d(String tag, String message) {
        Log.w(tag, message);
    }
}
