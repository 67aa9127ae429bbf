// Stand-in for Play in-app update's component holder (a service: see README, stubs/).
package com.google.android.play.core.appupdate;

/** component: the app's one update component, made on first use. */
public final class AppUpdateComponentHolder {
    public static AppUpdateComponent component;
}
