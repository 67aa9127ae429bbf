/*
 * Built by Page2WallpaperClickListener for LOCK; it keeps only the Choice and does no work itself.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of WallpaperAppliedToast 1 (lock screen): the dialog choice it answers; the context is
 * choice.parent.pager.
 */
public final class WallpaperAppliedLockToastB {
    public final WallpaperSetClick.Choice choice;

    public WallpaperAppliedLockToastB(WallpaperSetClick.Choice choice) {
        this.choice = choice;
    }
}
