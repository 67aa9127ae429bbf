/*
 * Built for each successful apply in LatestWallpaperClickListener.toast; it only keeps a reference
 * and does no work itself.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of DelayedWallpaperTask 2 (both screens): the wallpaper set it reports; the context is
 * apply.choice.parent.pager.
 */
public final class WallpaperAppliedBothToast {
    public final WallpaperSetClick.Apply apply;

    public WallpaperAppliedBothToast(WallpaperSetClick.Apply apply) {
        this.apply = apply;
    }
}
