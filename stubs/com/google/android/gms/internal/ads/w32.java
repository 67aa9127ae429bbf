// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Bytes held as a value: a. */
public final class w32 {
    public final byte[] a;

    private w32(byte[] a) {
        this.a = a;
    }

    public static w32 a(byte[] bytes) {
        return new w32(bytes);
    }
}
