// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Event type of DelegateAdapter.g's default kind. */
public interface se2 {
}
