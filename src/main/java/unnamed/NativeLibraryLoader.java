package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

/**
 * Loads a native library by its short name ("mmkv" for libmmkv.so).
 */
public final class NativeLibraryLoader {

    private NativeLibraryLoader() {
    }

    /**
     * Tries the system search path first, then the app's own native library folder. Throws
     * UnsatisfiedLinkError when neither has it.
     */
    public static void load(Context context, String libName) {
        try {
            System.loadLibrary(libName);
            return;
        } catch (UnsatisfiedLinkError e) {
            File file = libraryFile(context, libName);
            if (file == null || !file.exists()) {
                throw e;
            }
        }
        System.load(libraryFile(context, libName).getAbsolutePath());
    }

    private static File libraryFile(Context context, String libName) {
        if (context == null) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.nativeLibraryDir == null) {
            return null;
        }
        return new File(info.nativeLibraryDir, System.mapLibraryName(libName));
    }
}
