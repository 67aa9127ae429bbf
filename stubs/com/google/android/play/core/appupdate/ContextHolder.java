// Stand-in for Play's context holder (a service: see README, stubs/).
package com.google.android.play.core.appupdate;

import android.content.Context;

/** Holds the context the update component is made with. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
