// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A manager that takes a wz through A. */
public interface vq {
    void A(wz item);
}
