package unnamed;

/**
 * Asset paths of a named Lottie animation: the folder holds data.json and its images.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static String getAnimationPath(String name) {
        return name + "/data.json";
    }

    public static String getImagesFolder(String name) {
        return name + "/images";
    }
}
