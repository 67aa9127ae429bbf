/*
 * Initialization callback for the Google Mobile Ads SDK that ignores the InitializationStatus, for
 * callers that need to pass a listener but want no follow-up.
 */
package app.wallpaper.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // no-op
    }
}
