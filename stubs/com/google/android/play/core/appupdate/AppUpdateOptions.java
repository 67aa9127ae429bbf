// Stand-in for Play in-app update's AppUpdateOptions (a service: see README, stubs/).
package com.google.android.play.core.appupdate;

/** defaultFlexibleOptions() = the options of a flexible update (type 0). */
public final class AppUpdateOptions {
    public final int type;

    private AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions defaultFlexibleOptions() {
        return new AppUpdateOptions(0);
    }
}
