// Stand-in for Play's context holder (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Holds the context the update component is made with. */
public final class kk {
    public final Context a;

    public kk(Context context) {
        this.a = context;
    }
}
