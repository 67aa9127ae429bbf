/*
 * Binds a set-wallpaper click to one Cat_page1 page: the activity, animation view and handler come
 * from the page listener, and the image id from Cat_rec1's list at position. After an apply the
 * base class posts one of three animation hiders and one WallpaperActionRunnable toast, both
 * chosen by the target.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;

import app.wallpaper.handlers.AnimationHider;
import app.wallpaper.handlers.AnimationHiderAlt;
import app.wallpaper.handlers.AnimationHiderThird;
import app.wallpaper.handlers.WallpaperActionRunnable;

/**
 * Cat_page1's set-wallpaper button for the page at position of Cat_rec1's list.
 */
public final class Page1WallpaperClickListener extends WallpaperSetClick {

    public Page1WallpaperClickListener(Cat_page1.WallpaperPageListener listener,
                                       WallpaperManager wallpaperManager, int position) {
        // position indexes Cat_rec1's image ids, so it must match the page's index in that same
        // list.
        super(listener.page, listener.animationView, listener.handler, wallpaperManager,
                Cat_rec1.CatAdapter.getImageIds().get(position));
    }

    @Override
    public Runnable hider(int target) {
        return switch (target) {
            case HOME -> new AnimationHider(animationView, target);
            case LOCK -> new AnimationHiderAlt(animationView, target);
            default -> new AnimationHiderThird(animationView, target);
        };
    }

    @Override
    public Runnable toast(Apply apply) {
        // Each toast builds a new applier chain that holds this click; the int passed sets the
        // runnable's kind.
        return switch (apply.target) {
            case HOME -> new WallpaperActionRunnable(3, new HomeApplier(this).new HomeTask().new Notifier());
            case LOCK -> new WallpaperActionRunnable(4, new LockApplier(this).new Task().new Notifier());
            default -> new WallpaperActionRunnable(1, new HomeLockApplier(this).new Notifier());
        };
    }
}
