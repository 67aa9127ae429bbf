/*
 * Keeps the click whose lock-screen apply succeeded, for ViewPagerWallpaperClickListener; its
 * Notifier is the payload of WallpaperSaveRunnable 3 and reaches the pager through outer.caller.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * A set-wallpaper click whose wallpaper went to the lock screen, for WallpaperSaveRunnable 3 (its default).
 */
public final class LockWallpaperApplier {
    public final WallpaperSetClick caller;

    public LockWallpaperApplier(WallpaperSetClick caller) {
        this.caller = caller;
    }

    /** The toast's payload: the context is outer.caller.pager. */
    public final class Notifier {
        public final LockWallpaperApplier outer = LockWallpaperApplier.this;
    }
}
