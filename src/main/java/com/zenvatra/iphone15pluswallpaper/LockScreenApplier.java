/*
 * Keeps the click whose lock-screen apply succeeded, for RecentWallpaperClickListener; the nested
 * Task.Notifier reaches the pager through parent.outer.caller when WallpaperActionRunnable 7 uses
 * it.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * A set-wallpaper click whose wallpaper went to the lock screen, for WallpaperActionRunnable 7 (its default).
 */
public final class LockScreenApplier {
    public final WallpaperSetClick caller;

    public LockScreenApplier(WallpaperSetClick caller) {
        this.caller = caller;
    }

    public final class Task {
        public final LockScreenApplier outer = LockScreenApplier.this;

        /** The toast's payload: the context is parent.outer.caller.pager. */
        public final class Notifier {
            public final Task parent = Task.this;
        }
    }
}
