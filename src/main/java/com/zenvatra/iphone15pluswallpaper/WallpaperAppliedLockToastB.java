package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of WallpaperAppliedToast 1 (lock screen): the dialog choice it answers; the context is
 * this$0.parent.this$0.
 */
public final class WallpaperAppliedLockToastB {
    public final WallpaperSetClick.Choice this$0;

    public WallpaperAppliedLockToastB(WallpaperSetClick.Choice choice) {
        this.this$0 = choice;
    }
}
