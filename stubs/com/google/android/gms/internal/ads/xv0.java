// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import concurrent.AsyncResult;

/**
 * Load state guarded by b: h the state (1 idle, 3 started), c whether started, g the requester,
 * f told when started (q()), a the pending result.
 */
public final class xv0 {
    public final AsyncResult a;
    public final Object b = new Object();
    public boolean c;
    public final Starter f;
    public String g;
    public int h;

    public xv0(AsyncResult a, Starter f, int h) {
        this.a = a;
        this.f = f;
        this.h = h;
    }

    public interface Starter {
        void q();
    }
}
