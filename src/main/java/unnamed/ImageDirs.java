package unnamed;

/**
 * Names of the folders that weather pictures are kept in.
 */
public final class ImageDirs {

    private ImageDirs() {
    }

    /** The folder of the weather backgrounds, as the bundled assets name it. */
    public static String subDirName() {
        return "background";
    }
}
