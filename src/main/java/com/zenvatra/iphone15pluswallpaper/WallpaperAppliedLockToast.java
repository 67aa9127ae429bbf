package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of SaveWallpaperTask 0 (lock screen): the dialog choice it answers; the context is
 * this$0.parent.this$0.
 */
public final class WallpaperAppliedLockToast {
    public final WallpaperSetClick.Choice this$0;

    public WallpaperAppliedLockToast(WallpaperSetClick.Choice choice) {
        this.this$0 = choice;
    }
}
