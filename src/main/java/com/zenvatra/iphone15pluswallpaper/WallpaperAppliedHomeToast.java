package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of DelayedWallpaperTask 0 (home screen): the dialog choice it answers; the context is
 * this$0.parent.this$0.
 */
public final class WallpaperAppliedHomeToast {
    public final WallpaperSetClick.Choice this$0;

    public WallpaperAppliedHomeToast(WallpaperSetClick.Choice choice) {
        this.this$0 = choice;
    }
}
