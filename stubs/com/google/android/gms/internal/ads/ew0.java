// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A load failure with its error code. */
public final class ew0 extends Exception {
    public final int errorCode;

    public ew0(int errorCode) {
        super("Load failed with code " + errorCode);
        this.errorCode = errorCode;
    }
}
