// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.util.Log;

/** Preference helpers: l stores the pending edits, logging who asked. */
public final class p_2 {
    public static void l(SharedPreferences.Editor edits, String caller) {
        edits.apply();
        Log.d("Ads", caller + ": stored");
    }
}
