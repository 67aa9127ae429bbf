// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over android.os: see README, stubs/).
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on the thread of its handler. */
public final class e8_2 implements Executor {
    public final Handler handler;

    public e8_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
