/*
 * Keeps the click whose lock-screen apply succeeded; its Notifier, which
 * Page3WallpaperClickListener gives to WallpaperSaveRunnable 0, reaches the pager through
 * outer.caller.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * A set-wallpaper click whose wallpaper went to the lock screen, for WallpaperSaveRunnable 0.
 */
public final class LockOnlyApplier {
    public final WallpaperSetClick caller;

    public LockOnlyApplier(WallpaperSetClick caller) {
        this.caller = caller;
    }

    /** The toast's payload: the context is outer.caller.pager. */
    public final class Notifier {
        public final LockOnlyApplier outer = LockOnlyApplier.this;
    }
}
