package unnamed;

import android.content.Context;

import com.jalriria.osscore.listeners.OsFileDownloadListener;

/**
 * State of the upgrade package download: the application context it runs with, whether one is
 * running, and who hears its progress and end.
 */
public final class DownloadConfig {

    public static Context context;

    public static volatile boolean isDownloading;

    public static volatile OsFileDownloadListener listener;

    private DownloadConfig() {
    }
}
