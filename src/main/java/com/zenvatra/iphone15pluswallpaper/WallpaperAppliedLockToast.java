/*
 * Built by LatestWallpaperClickListener and Page4WallpaperClickListener for LOCK; only the Choice
 * is kept, so the target is not.
 */
package com.zenvatra.iphone15pluswallpaper;

/**
 * Payload of SaveWallpaperTask 0 (lock screen): the dialog choice it answers; the context is
 * choice.parent.pager.
 */
public final class WallpaperAppliedLockToast {
    public final WallpaperSetClick.Choice choice;

    public WallpaperAppliedLockToast(WallpaperSetClick.Choice choice) {
        this.choice = choice;
    }
}
