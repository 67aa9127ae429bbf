// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Rejects the pending reference. */
public interface se0 {
    void o();
}
