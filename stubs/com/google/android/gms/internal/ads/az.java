// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A provider; requester names its requester. */
public final class az {
    public final String requester;

    public az(String requester) {
        this.requester = requester;
    }
}
