// Stand-in for Play in-app update's UpdateAvailability (a service: see README, stubs/).
package com.google.android.play.core.install.model;

/** Whether an update is available. */
public @interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
