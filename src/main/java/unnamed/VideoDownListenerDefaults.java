package unnamed;

import com.jalriria.ossservice.listener.OsVideoDownListener;

/**
 * The default handling of OsVideoDownListener's events, for Java listeners that keep it.
 */
public final class VideoDownListenerDefaults {

    private VideoDownListenerDefaults() {
    }

    public static void onDownloading(OsVideoDownListener listener, String videoId) {
        OsVideoDownListener.DefaultImpls.onDownloading(listener, videoId);
    }
}
