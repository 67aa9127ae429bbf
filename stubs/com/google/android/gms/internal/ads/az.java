// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A provider; m names its requester. */
public final class az {
    public final String m;

    public az(String m) {
        this.m = m;
    }
}
