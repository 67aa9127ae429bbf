// Stand-in for Play in-app update's component (a service: see README, stubs/).
package a7;

import com.google.android.gms.internal.ads.kk;

/** a.a_5() gives the component's one update manager. */
public final class q_2 {
    public final Provider a;

    public q_2(kk contextHolder) {
        a = new Provider(new b_2(contextHolder.a));
    }

    public static final class Provider {
        public final b_2 manager;

        Provider(b_2 manager) {
            this.manager = manager;
        }

        public Object a_5() {
            return manager;
        }
    }
}
