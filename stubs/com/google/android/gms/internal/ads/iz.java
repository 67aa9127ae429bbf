// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/** Configuration whose flags f() gives as pending preference edits. */
public interface iz {
    SharedPreferences.Editor f();
}
