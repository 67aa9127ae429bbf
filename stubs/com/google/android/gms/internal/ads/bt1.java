// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import concurrent.AsyncResult;

import java.util.concurrent.Executor;

/** An AsyncResult that has already failed with failure: listeners run at once on their executor. */
public final class bt1 implements AsyncResult {
    public final Throwable failure;

    public bt1(Throwable failure) {
        this.failure = failure;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
