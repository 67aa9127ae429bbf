// Stand-in for the Mobile Ads SDK's AdRequest (a service: see README, stubs/).
package com.google.android.gms.ads;

/** An ad request with no custom settings. */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
