// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/**
 * A loading stream: reevaluateBuffer(positionUs) re-evaluates its buffer, getBufferedPositionUs()
 * gives its buffered position, getNextLoadPositionUs() its next load position (Long.MIN_VALUE:
 * none), continueLoading(position) continues loading and says whether it advanced, isLoading()
 * whether it is loading.
 */
public interface vk2 {
    void reevaluateBuffer(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(md2 position);

    boolean isLoading();
}
