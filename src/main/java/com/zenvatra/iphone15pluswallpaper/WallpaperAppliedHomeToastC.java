package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of SaveWallpaperTask 3, its default (home screen): the wallpaper set it reports; the
 * context is this$1.this$0.parent.this$0.
 */
public final class WallpaperAppliedHomeToastC {
    public final WallpaperSetClick.Apply this$1;

    public WallpaperAppliedHomeToastC(WallpaperSetClick.Apply apply) {
        this.this$1 = apply;
    }
}
