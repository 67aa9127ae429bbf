// Stand-in for Play in-app update's InstallStatus (a service: see README, stubs/).
package com.google.android.play.core.install.model;

/** The install status the app looks for. */
public @interface InstallStatus {
    int DOWNLOADED = 11;
}
