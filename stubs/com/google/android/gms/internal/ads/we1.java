// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import client.SignalResult;

/** Holds the signal source a. */
public final class we1 {
    public final Source a;

    public we1(Source a) {
        this.a = a;
    }

    /** Collects a signal; e() may throw anything. */
    public interface Source {
        SignalResult e() throws Exception;
    }
}
