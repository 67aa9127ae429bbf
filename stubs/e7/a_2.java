// Stand-in for Play in-app update's InstallStateUpdatedListener (a service: see README, stubs/).
package e7;

import com.google.android.play.core.install.InstallState;

/** Told each install state. */
public interface a_2 {
    void a(InstallState state);
}
