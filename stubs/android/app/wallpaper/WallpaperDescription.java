/*
 * Stand-in, on the test class path only: an empty android.app.wallpaper.WallpaperDescription.
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which SDK 35 lacks;
 * with it present, WallpaperManager loads under the tests.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
