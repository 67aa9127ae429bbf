// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A JS engine reference; h() rejects it. */
public interface ys {
    void h();
}
