// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import client.SignalResult;

/** Holds the signal source. */
public final class we1 {
    public final Source source;

    public we1(Source source) {
        this.source = source;
    }

    /** Collects a signal; collect() may throw anything. */
    public interface Source {
        SignalResult collect() throws Exception;
    }
}
