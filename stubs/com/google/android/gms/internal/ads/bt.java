// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Mutable state; g = 1 marks it set. */
public final class bt {
    public int g;
}
