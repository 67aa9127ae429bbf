// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Failure of a signal source; wraps what the source threw. */
public final class ne1 extends Exception {
    public ne1(Throwable cause) {
        super(cause);
    }
}
