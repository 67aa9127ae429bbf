// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Listener registered on a builder's result: kind a, target b (what it does belongs to the SDK). */
public final class mr implements Runnable {
    public final int a;
    public final Object b;

    public mr(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
