// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Executors; directExecutor runs a task directly on the calling thread. */
public final class q30 {
    public static final Executor directExecutor = Runnable::run;
}
