// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Marker type (DelegateAdapter implements it; no member is called). */
public interface dd1 {
}
