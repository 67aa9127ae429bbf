package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of WallpaperAppliedToast 2, its default (both screens): the wallpaper set it reports;
 * the context is this$1.this$0.parent.this$0.
 */
public final class WallpaperAppliedBothToastC {
    public final WallpaperSetClick.Apply this$1;

    public WallpaperAppliedBothToastC(WallpaperSetClick.Apply apply) {
        this.this$1 = apply;
    }
}
