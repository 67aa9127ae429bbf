// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A manager holding its builder b. */
public final class kw0 {
    public final xv0 b;

    public kw0(xv0 b) {
        this.b = b;
    }
}
