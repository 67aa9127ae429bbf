package app.wallpaper.handlers;

import com.zenvatra.iphone15pluswallpaper.MainActivity;

import consent.ConsentUpdateListener;

/**
 * Only keeps the activity and adds no behavior of its own.
 */
public final class ActivityHolder implements ConsentUpdateListener {

    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}
