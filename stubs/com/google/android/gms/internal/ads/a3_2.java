// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over java/android: see README, stubs/).
package com.google.android.gms.internal.ads;

/** An ID3 tag header: its major version, the size of its frames, whether the tag is unsynchronised. */
public final class a3_2 {
    public final int majorVersion;
    public final int framesSize;
    public final boolean isUnsynchronised;

    public a3_2(int majorVersion, int size, boolean unsynchronised) {
        this.majorVersion = majorVersion;
        this.framesSize = size;
        this.isUnsynchronised = unsynchronised;
    }
}
