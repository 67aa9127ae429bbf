// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over java/android: see README, stubs/).
package com.google.android.gms.internal.ads;

/** An ID3 tag header: a major version, c size of the frames, b whether the tag is unsynchronised. */
public final class a3_2 {
    public final int a;
    public final int c;
    public final boolean b;

    public a3_2(int majorVersion, int size, boolean unsynchronised) {
        this.a = majorVersion;
        this.c = size;
        this.b = unsynchronised;
    }
}
