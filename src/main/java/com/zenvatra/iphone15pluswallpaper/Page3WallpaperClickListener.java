/*
 * Binds a set-wallpaper click to one Cat_page3 page, with the activity, animation view and handler
 * taken from the listener's owner, lottieView and handler fields and the image id from Cat_rec3's
 * list. Hiders are chosen per target; home uses WallpaperActionRunnable 3, while lock and both use
 * WallpaperSaveRunnable kinds 0 and 2.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;

import app.wallpaper.handlers.HideLottieOnEnd;
import app.wallpaper.handlers.HideLottieOnRepeat;
import app.wallpaper.handlers.HideLottieOnStart;
import app.wallpaper.handlers.WallpaperActionRunnable;
import app.wallpaper.handlers.WallpaperSaveRunnable;

/**
 * Cat_page3's set-wallpaper button for the page at position of Cat_rec3's list.
 */
public final class Page3WallpaperClickListener extends WallpaperSetClick {

    public Page3WallpaperClickListener(Cat_page3.PageListener listener, WallpaperManager wallpaperManager,
                              int position) {
        super(listener.owner, listener.lottieView, listener.handler, wallpaperManager,
                Cat_rec3.CatAdapter.getImageIds().get(position));
    }

    @Override
    public Runnable hider(int target) {
        return switch (target) {
            case HOME -> new HideLottieOnEnd(animationView, target);
            case LOCK -> new HideLottieOnRepeat(animationView, target);
            default -> new HideLottieOnStart(animationView, target);
        };
    }

    @Override
    public Runnable toast(Apply apply) {
        // BOTH reuses HomeApplier through its BothNotifier, so one applier class serves both the
        // home and the two-screen cases.
        return switch (apply.target) {
            case HOME -> new WallpaperActionRunnable(3, new HomeApplier(this).new HomeTask().new Notifier());
            case LOCK -> new WallpaperSaveRunnable(0, new LockOnlyApplier(this).new Notifier());
            default -> new WallpaperSaveRunnable(2, new HomeApplier(this).new BothNotifier());
        };
    }
}
