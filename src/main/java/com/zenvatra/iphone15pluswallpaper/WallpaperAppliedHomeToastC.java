/*
 * Built by Page2WallpaperClickListener for HOME; keeping the whole Apply leaves apply.target
 * reachable as well.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of SaveWallpaperTask 3, its default (home screen): the wallpaper set it reports; the
 * context is apply.choice.parent.pager.
 */
public final class WallpaperAppliedHomeToastC {
    public final WallpaperSetClick.Apply apply;

    public WallpaperAppliedHomeToastC(WallpaperSetClick.Apply apply) {
        this.apply = apply;
    }
}
