// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over android.os: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A response: its result, or its error. */
public final class s8_2 {
    public final Object result;
    public final v8 error;

    public s8_2(Object result) {
        this.result = result;
        this.error = null;
    }

    public s8_2(v8 error) {
        this.result = null;
        this.error = error;
    }
}
