// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A renderer that takes a setting through e. */
public interface ni0 {
    void e(Object setting);
}
