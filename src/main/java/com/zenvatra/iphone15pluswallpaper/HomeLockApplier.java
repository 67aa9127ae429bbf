/*
 * Keeps the click whose both-screen apply succeeded, so its inner Notifier can reach the pager
 * through outer.caller when the toast runnable uses it.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * A set-wallpaper click whose wallpaper went to both screens, for WallpaperActionRunnable 1.
 */
public final class HomeLockApplier {
    public final WallpaperSetClick caller;

    public HomeLockApplier(WallpaperSetClick caller) {
        this.caller = caller;
    }

    /** The toast's payload: the context is outer.caller.pager. */
    public final class Notifier {
        public final HomeLockApplier outer = HomeLockApplier.this;
    }
}
