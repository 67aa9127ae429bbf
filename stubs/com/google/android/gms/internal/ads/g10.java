// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over java/android: see README, stubs/).
package com.google.android.gms.internal.ads;

import java.util.List;

/** Metadata: the frames of an ID3 tag. */
public final class g10 {
    public final List<c3_2> frames;

    public g10(List<c3_2> frames) {
        this.frames = frames;
    }
}
