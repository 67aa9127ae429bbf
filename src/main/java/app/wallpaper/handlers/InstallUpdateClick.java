/*
 * Click handler that finishes a pending in-app update through the activity's shared
 * appUpdateManager field.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.MainActivity;

public final class InstallUpdateClick implements View.OnClickListener {

    /**
     * Read on each click, so the activity's appUpdateManager must be set before the button can be
     * pressed.
     */
    public final MainActivity activity;

    public InstallUpdateClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Completes the update through the activity's update manager without checking any state first.
        activity.appUpdateManager.completeUpdate();
    }
}
