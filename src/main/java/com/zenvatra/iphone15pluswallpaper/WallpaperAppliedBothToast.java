package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of DelayedWallpaperTask 2 (both screens): the wallpaper set it reports; the context is
 * this$1.this$0.parent.this$0.
 */
public final class WallpaperAppliedBothToast {
    public final WallpaperSetClick.Apply this$1;

    public WallpaperAppliedBothToast(WallpaperSetClick.Apply apply) {
        this.this$1 = apply;
    }
}
