// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import concurrent.AsyncResult;

/**
 * Load state guarded by lock: state (1 idle, 3 started), whether started, the requester, the
 * starter told when started (onStarted()), the pending result.
 */
public final class xv0 {
    public final AsyncResult pendingResult;
    public final Object lock = new Object();
    public boolean started;
    public final Starter starter;
    public String requester;
    public int state;

    public xv0(AsyncResult pendingResult, Starter starter, int state) {
        this.pendingResult = pendingResult;
        this.starter = starter;
        this.state = state;
    }

    public interface Starter {
        void onStarted();
    }
}
