// Stand-in for the Mobile Ads SDK's LoadAdError (a service: see README, stubs/).
package com.google.android.gms.ads;

/** Why an ad did not load. */
public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
