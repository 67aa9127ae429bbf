/*
 * Built for each successful default-target apply in ViewPagerWallpaperClickListener.toast; it only
 * keeps a reference and does no work itself.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of WallpaperAppliedToast 2, its default (both screens): the wallpaper set it reports;
 * the context is apply.choice.parent.pager.
 */
public final class WallpaperAppliedBothToastC {
    public final WallpaperSetClick.Apply apply;

    public WallpaperAppliedBothToastC(WallpaperSetClick.Apply apply) {
        this.apply = apply;
    }
}
