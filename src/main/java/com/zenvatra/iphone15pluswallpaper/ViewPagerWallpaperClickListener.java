/*
 * Binds a set-wallpaper click to one View_pager page, taking the image id at position from
 * HomeFragment.ThumbnailAdapter's list. Its hider for every target is a WallpaperActionRunnable of
 * kind 2 built from the animation view, and each target gets a toast of a different runnable type.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;

import app.wallpaper.handlers.DelayedWallpaperTask;
import app.wallpaper.handlers.WallpaperActionRunnable;
import app.wallpaper.handlers.WallpaperAppliedToast;
import app.wallpaper.handlers.WallpaperSaveRunnable;

/**
 * View_pager's set-wallpaper button for the page at position of the home grid's 100 images.
 */
public final class ViewPagerWallpaperClickListener extends WallpaperSetClick {

    public ViewPagerWallpaperClickListener(ViewPagerPageListener listener, WallpaperManager wallpaperManager,
                        int position) {
        super(listener.viewPagerActivity, listener.animationView, listener.handler, wallpaperManager,
                HomeFragment.ThumbnailAdapter.getImageIds().get(position));
    }

    @Override
    public Runnable hider(int target) {
        // The target is not passed on: this hider gets only the animation view.
        return new WallpaperActionRunnable(2, animationView);
    }

    @Override
    public Runnable toast(Apply apply) {
        return switch (apply.target) {
            case HOME -> new DelayedWallpaperTask(0, new WallpaperAppliedHomeToast(apply.choice));
            case LOCK -> new WallpaperSaveRunnable(3, new LockWallpaperApplier(this).new Notifier());
            default -> new WallpaperAppliedToast(2, new WallpaperAppliedBothToastC(apply));
        };
    }
}
