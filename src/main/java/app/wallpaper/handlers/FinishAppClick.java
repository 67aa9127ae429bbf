/*
 * Click handler calling finishAffinity on the held MainActivity, finishing it and the activities
 * below it that share its affinity.
 */
package app.wallpaper.handlers;

import android.view.View;

import com.zenvatra.iphone15pluswallpaper.MainActivity;

public final class FinishAppClick implements View.OnClickListener {

    public final MainActivity activity;

    public FinishAppClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
