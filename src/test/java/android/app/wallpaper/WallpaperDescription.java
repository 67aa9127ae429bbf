package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class; SDK 35's android-all lacks it,
 * so WallpaperManager.getInstance would fail with NoClassDefFoundError under the tests.
 */
public final class WallpaperDescription {
}
