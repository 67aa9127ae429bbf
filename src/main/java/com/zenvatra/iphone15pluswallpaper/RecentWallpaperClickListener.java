/*
 * Binds a set-wallpaper click to one Recent_Pager page; its image id is the entry at position in
 * CategoriesFragment.CategoryAdapter's icon list, so that icon resource is what gets set as
 * wallpaper. One AnimationHider serves every target.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;

import app.wallpaper.handlers.AnimationHider;
import app.wallpaper.handlers.WallpaperActionRunnable;

/**
 * Recent_Pager's set-wallpaper button for the page at position of the category icons.
 */
public final class RecentWallpaperClickListener extends WallpaperSetClick {

    public RecentWallpaperClickListener(RecentPagerPageListener listener,
                                        WallpaperManager wallpaperManager, int position) {
        super(listener.recentPager, listener.animationView, listener.handler, wallpaperManager,
                CategoriesFragment.CategoryAdapter.getIconList().get(position));
    }

    @Override
    public Runnable hider(int target) {
        return new AnimationHider(animationView, target);
    }

    @Override
    public Runnable toast(Apply apply) {
        // LOCK takes kind 7 with LockScreenApplier, while HOME and BOTH use the same runnables as
        // Page1WallpaperClickListener.
        return switch (apply.target) {
            case HOME -> new WallpaperActionRunnable(3, new HomeApplier(this).new HomeTask().new Notifier());
            case LOCK -> new WallpaperActionRunnable(7, new LockScreenApplier(this).new Task().new Notifier());
            default -> new WallpaperActionRunnable(1, new HomeLockApplier(this).new Notifier());
        };
    }
}
