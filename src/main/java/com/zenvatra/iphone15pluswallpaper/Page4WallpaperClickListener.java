/*
 * Binds a set-wallpaper click to one Cat_page4 page, reading the image id from
 * Cat_rec4.ImageAdapter's list. All targets share one HideLottieOnTimeout hider; the toast uses
 * SaveWallpaperTask for home and lock and WallpaperSaveRunnable 2 for both.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;

import app.wallpaper.handlers.HideLottieOnTimeout;
import app.wallpaper.handlers.SaveWallpaperTask;
import app.wallpaper.handlers.WallpaperSaveRunnable;

/**
 * Cat_page4's set-wallpaper button for the page at position of Cat_rec4's list.
 */
public final class Page4WallpaperClickListener extends WallpaperSetClick {

    public Page4WallpaperClickListener(Cat_page4.PageListener listener, WallpaperManager wallpaperManager,
                              int position) {
        super(listener.owner, listener.lottieView, listener.handler, wallpaperManager,
                Cat_rec4.ImageAdapter.getImageIds().get(position));
    }

    @Override
    public Runnable hider(int target) {
        return new HideLottieOnTimeout(animationView, target);
    }

    @Override
    public Runnable toast(Apply apply) {
        // Home passes the whole Apply and lock only its Choice, matching the fields of the two
        // payload types.
        return switch (apply.target) {
            case HOME -> new SaveWallpaperTask(2, new WallpaperAppliedHomeToastB(apply));
            case LOCK -> new SaveWallpaperTask(0, new WallpaperAppliedLockToast(apply.choice));
            default -> new WallpaperSaveRunnable(2, new HomeApplier(this).new BothNotifier());
        };
    }
}
