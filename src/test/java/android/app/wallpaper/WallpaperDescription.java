package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in one of its methods,
 * and the SDK 35 that the tests run on has none, so the shadow would not load. The shadow only
 * needs the name to resolve.
 */
public final class WallpaperDescription {
}
