/*
 * Holds the WallpaperSetClick whose home or both-screen apply succeeded, so the inner Notifier and
 * BothNotifier objects handed to toast runnables can reach the click and, through it, the pager's
 * context. The nesting only chains references: Notifier to HomeTask to HomeApplier to caller.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * A set-wallpaper click whose wallpaper went to the home screen (WallpaperActionRunnable 3, through
 * HomeTask.Notifier) or to both screens (WallpaperSaveRunnable 2, through BothNotifier).
 */
public final class HomeApplier {
    public final WallpaperSetClick caller;

    public HomeApplier(WallpaperSetClick caller) {
        this.caller = caller;
    }

    /** The toast's payload: the context is outer.caller.pager. */
    public final class BothNotifier {
        public final HomeApplier outer = HomeApplier.this;
    }

    public final class HomeTask {
        public final HomeApplier outer = HomeApplier.this;

        /** The toast's payload: the context is parent.outer.caller.pager. */
        public final class Notifier {
            public final HomeTask parent = HomeTask.this;
        }
    }
}
