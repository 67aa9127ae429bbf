/*
 * Binds a set-wallpaper click to one Cat_page2 page, reading its image id from Cat_rec2's list at
 * position. Hiders differ by target, and the toasts mix SaveWallpaperTask and
 * WallpaperAppliedToast runnables whose payloads carry either the whole Apply or only its Choice.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.WallpaperManager;

import app.wallpaper.handlers.AnimationHiderFourth;
import app.wallpaper.handlers.HideLottieAfterDelay;
import app.wallpaper.handlers.HideLottieOnCancel;
import app.wallpaper.handlers.SaveWallpaperTask;
import app.wallpaper.handlers.WallpaperAppliedToast;

/**
 * Cat_page2's set-wallpaper button for the page at position of Cat_rec2's list.
 */
public final class Page2WallpaperClickListener extends WallpaperSetClick {

    public Page2WallpaperClickListener(Cat_page2.WallpaperPageListener listener,
                                       WallpaperManager wallpaperManager, int position) {
        // This is the list ShareOrDropdownClick indexes by the pager's current item, so both
        // depend on Cat_rec2's order.
        super(listener.page, listener.animationView, listener.handler, wallpaperManager,
                Cat_rec2.CatAdapter.getImageIds().get(position));
    }

    @Override
    public Runnable hider(int target) {
        return switch (target) {
            case HOME -> new AnimationHiderFourth(animationView, target);
            case LOCK -> new HideLottieAfterDelay(animationView, target);
            default -> new HideLottieOnCancel(animationView, target);
        };
    }

    @Override
    public Runnable toast(Apply apply) {
        // HOME passes the whole apply, while LOCK passes only apply.choice because the lock
        // payload holds a Choice.
        return switch (apply.target) {
            case HOME -> new SaveWallpaperTask(3, new WallpaperAppliedHomeToastC(apply));
            case LOCK -> new WallpaperAppliedToast(1, new WallpaperAppliedLockToastB(apply.choice));
            default -> new WallpaperAppliedToast(0, new WallpaperAppliedBothToastB(apply));
        };
    }
}
