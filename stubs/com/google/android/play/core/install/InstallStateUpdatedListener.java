// Stand-in for Play in-app update's InstallStateUpdatedListener (a service: see README, stubs/).
package com.google.android.play.core.install;

/** Told each install state. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
