// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A manager holding its builder. */
public final class kw0 {
    public final xv0 builder;

    public kw0(xv0 builder) {
        this.builder = builder;
    }
}
