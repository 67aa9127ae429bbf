package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of SaveWallpaperTask 2 (home screen): the wallpaper set it reports; the context is
 * this$1.this$0.parent.this$0.
 */
public final class WallpaperAppliedHomeToastB {
    public final WallpaperSetClick.Apply this$1;

    public WallpaperAppliedHomeToastB(WallpaperSetClick.Apply apply) {
        this.this$1 = apply;
    }
}
