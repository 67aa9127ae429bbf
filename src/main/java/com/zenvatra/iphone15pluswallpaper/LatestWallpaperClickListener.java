/*
 * Binds a set-wallpaper click to one Latest_Pager page, taking the activity, animation view and
 * handler from the page listener and the image id from the home slider's list. After an apply it
 * hides the animation with a VisibilityHider and picks a toast runnable by target.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;

import app.wallpaper.handlers.DelayedWallpaperTask;
import app.wallpaper.handlers.SaveWallpaperTask;
import app.wallpaper.handlers.VisibilityHider;

/**
 * Latest_Pager's set-wallpaper button for the page at position of the home slider's images.
 */
public final class LatestWallpaperClickListener extends WallpaperSetClick {

    public LatestWallpaperClickListener(WallpaperPageListener listener, WallpaperManager wallpaperManager,
                         int position) {
        // The list entry is cast to Integer and unboxed, so a null entry throws here; position
        // must lie within the list.
        super(listener.pager, listener.view, listener.handler, wallpaperManager,
                (Integer) HomeFragment.WallpaperSliderAdapter.getImages().get(position));
    }

    @Override
    public Runnable hider(int target) {
        return new VisibilityHider(animationView, target);
    }

    @Override
    public Runnable toast(Apply apply) {
        // HOME and BOTH use DelayedWallpaperTask with kinds 0 and 2, while LOCK uses
        // SaveWallpaperTask 0.
        return switch (apply.target) {
            case HOME -> new DelayedWallpaperTask(0, new WallpaperAppliedHomeToast(apply.choice));
            case LOCK -> new SaveWallpaperTask(0, new WallpaperAppliedLockToast(apply.choice));
            default -> new DelayedWallpaperTask(2, new WallpaperAppliedBothToast(apply));
        };
    }
}
