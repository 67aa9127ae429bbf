// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A load failure with its code a. */
public final class ew0 extends Exception {
    public final int a;

    public ew0(int a) {
        super("Load failed with code " + a);
        this.a = a;
    }
}
