// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/**
 * A loading stream: b(positionUs) re-evaluates its buffer, c() its buffered position, d_4() its
 * next load position (Long.MIN_VALUE: none), h(position) continues loading and says whether it
 * advanced, r() whether it is loading.
 */
public interface vk2 {
    void b(long positionUs);

    long c();

    long d_4();

    boolean h(md2 position);

    boolean r();
}
