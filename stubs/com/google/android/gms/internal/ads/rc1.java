// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Answers a request. */
public interface rc1 {
    tg0 n(cd1 request);
}
