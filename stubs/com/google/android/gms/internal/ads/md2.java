// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A playback position (a, in microseconds). */
public final class md2 {
    public final long a;

    public md2(long a) {
        this.a = a;
    }
}
