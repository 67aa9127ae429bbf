// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import client.SignalResult;

/** Produces a signal result. */
public interface ys1 {
    SignalResult a() throws ne1;
}
