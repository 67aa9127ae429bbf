/*
 * Built by Page4WallpaperClickListener for HOME; it only keeps the Apply reference and does no
 * work itself.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of SaveWallpaperTask 2 (home screen): the wallpaper set it reports; the context is
 * apply.choice.parent.pager.
 */
public final class WallpaperAppliedHomeToastB {
    public final WallpaperSetClick.Apply apply;

    public WallpaperAppliedHomeToastB(WallpaperSetClick.Apply apply) {
        this.apply = apply;
    }
}
