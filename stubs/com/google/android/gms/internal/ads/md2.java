// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A playback position (playbackPositionUs, in microseconds). */
public final class md2 {
    public final long playbackPositionUs;

    public md2(long playbackPositionUs) {
        this.playbackPositionUs = playbackPositionUs;
    }
}
