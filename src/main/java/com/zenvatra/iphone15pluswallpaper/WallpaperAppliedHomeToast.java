/*
 * Built by LatestWallpaperClickListener and ViewPagerWallpaperClickListener for HOME; it keeps
 * only the Choice, not the Apply or its target.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of DelayedWallpaperTask 0 (home screen): the dialog choice it answers; the context is
 * choice.parent.pager.
 */
public final class WallpaperAppliedHomeToast {
    public final WallpaperSetClick.Choice choice;

    public WallpaperAppliedHomeToast(WallpaperSetClick.Choice choice) {
        this.choice = choice;
    }
}
