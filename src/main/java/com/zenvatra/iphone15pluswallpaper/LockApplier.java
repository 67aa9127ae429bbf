/*
 * Keeps the click whose lock-screen apply succeeded, so the doubly nested Task.Notifier given to
 * WallpaperActionRunnable 4 can reach the pager through parent.outer.caller.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * A set-wallpaper click whose wallpaper went to the lock screen, for WallpaperActionRunnable 4.
 */
public final class LockApplier {
    public final WallpaperSetClick caller;

    public LockApplier(WallpaperSetClick caller) {
        this.caller = caller;
    }

    public final class Task {
        public final LockApplier outer = LockApplier.this;

        /** The toast's payload: the context is parent.outer.caller.pager. */
        public final class Notifier {
            public final Task parent = Task.this;
        }
    }
}
