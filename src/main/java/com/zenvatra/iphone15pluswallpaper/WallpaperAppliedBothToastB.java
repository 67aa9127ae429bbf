/*
 * Built for each successful BOTH apply in Page2WallpaperClickListener.toast; it only keeps a
 * reference and does no work itself.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of WallpaperAppliedToast 0 (both screens): the wallpaper set it reports; the context is
 * apply.choice.parent.pager.
 */
public final class WallpaperAppliedBothToastB {
    public final WallpaperSetClick.Apply apply;

    public WallpaperAppliedBothToastB(WallpaperSetClick.Apply apply) {
        this.apply = apply;
    }
}
