// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import concurrent.AsyncResult;

/** Starts a load for a provider and returns its pending result. */
public interface tj0 {
    AsyncResult l(az provider);
}
