// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Answers a request with c. */
public interface td1 {
    tg0 c(cd1 request);
}
