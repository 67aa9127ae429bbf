// Stand-in for the ads SDK's client logger (own code over android.util.Log: see README, stubs/).
package logging;

import android.util.Log;

/** Logs an ads message at info level under the tag "Ads". */
public final class AdLogger {
    public static void log(String message) {
        Log.i("Ads", message);
    }
}
