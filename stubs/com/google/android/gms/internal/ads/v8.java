// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over android.os: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A request's error. */
public class v8 extends Exception {
    public v8(String message) {
        super(message);
    }
}
