// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Bytes held as a value. */
public final class w32 {
    public final byte[] bytes;

    private w32(byte[] bytes) {
        this.bytes = bytes;
    }

    public static w32 of(byte[] bytes) {
        return new w32(bytes);
    }
}
