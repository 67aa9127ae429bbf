// Stand-in for Play services' precondition checks, used by net.melroro and app.signal (own code: see README, stubs/).
package com.google.android.gms.common.internal;

/** checkNotNull gives its argument, or throws NullPointerException for null. */
public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
