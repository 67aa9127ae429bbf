// Stand-in for the Mobile Ads SDK's native ad (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A loaded native ad: its headline. */
public final class tw {
    public final String headline;

    public tw(String headline) {
        this.headline = headline;
    }
}
