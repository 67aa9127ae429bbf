// Stand-in for an ads SDK internal type that app.signal.DelegateAdapter uses (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** A client whose settings g carry e0. */
public final class mi0 {
    public final Settings g;

    public mi0(Settings g) {
        this.g = g;
    }

    public static final class Settings {
        public final Object e0;

        public Settings(Object e0) {
            this.e0 = e0;
        }
    }
}
