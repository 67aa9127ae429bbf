// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (own code over android.os: see README, stubs/).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A request: addMarker records a marker, responseDelivered marks that a response was posted
 * (guarded by lock); the response or error is delivered to deliverResponse / deliverError.
 */
public abstract class n8_2 {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String marker) {
        synchronized (lock) {
            markers.add(marker);
        }
    }

    public abstract void deliverResponse(Object result);

    public abstract void deliverError(v8 error);
}
