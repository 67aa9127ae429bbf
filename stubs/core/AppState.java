// Stand-in for the ads SDK's process state (own code over android.util.Log: see README, stubs/).
package core;

import android.util.Log;

/** Process-wide state: the reporter of caught exceptions (logs them by default). */
public final class AppState {
    public static final AppState instance = new AppState();

    public ExceptionReporter exceptionReporter = (where, error) -> Log.e("Ads", where, error);

    public interface ExceptionReporter {
        void report(String where, Throwable error);
    }
}
