// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Callback of an asynchronous result: onSuccess on success, onFailure on failure. */
public interface w30 {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
