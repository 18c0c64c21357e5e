/*
 * Builds the relative image directory path from com.weather.images/, the ImageDirs sub-directory
 * name and a trailing slash. The static method forwards to one shared Companion instance.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class WeatherImagePaths {


    /**
     * 获取文件所在目录 相对路径
     */
    @JvmStatic
    @NotNull
    public static final String getImagesPath() {
        return companion.getImagesPath();
    }

    public static final class Companion {
        /**
         * 获取文件所在目录 相对路径
         */
        @JvmStatic
        @NotNull
        public final String getImagesPath() {
            return "com.weather.images/" + ImageDirs.subDirName() + "/";
        }

        public Companion() {
        }
    }

    @NotNull
    public static final Companion companion = new Companion();
}
