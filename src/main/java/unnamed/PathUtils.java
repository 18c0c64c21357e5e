package unnamed;

import android.text.TextUtils;

/**
 * Asset paths of a named Lottie animation: the folder holds data.json and its images. An empty
 * name has no paths (an empty string).
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static String getAnimationPath(String name) {
        return TextUtils.isEmpty(name) ? "" : name + "/data.json";
    }

    public static String getImagesFolder(String name) {
        return TextUtils.isEmpty(name) ? "" : name + "/images";
    }
}
