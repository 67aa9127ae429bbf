// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Callback of an asynchronous result: f on success, s on failure. */
public interface w30 {
    void f(Object result);

    void s(Throwable error);
}
