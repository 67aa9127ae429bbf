// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over java/android: see README, stubs/).
package com.google.android.gms.internal.ads;

/** An ID3 frame: its id (e.g. "TIT2") and its body bytes. */
public final class c3_2 {
    public final String id;
    public final byte[] body;

    public c3_2(String id, byte[] body) {
        this.id = id;
        this.body = body;
    }
}
