package unnamed;

import android.content.Context;

import com.jalriria.ossservice.listener.OsDownloadCallback;
import com.jalriria.ossservice.service.OssServerDelegate;

/**
 * Starts the check / download of the weather background files through the storage service.
 * defaultsMask marks the arguments the caller left out: bit 4 = no progress callback.
 */
public final class OssDownloadHelper {

    private OssDownloadHelper() {
    }

    public static void downloadBackgroundFiles(OssServerDelegate delegate, Context context, String type,
                                               OsDownloadCallback callback, int defaultsMask, Object unused) {
        if (delegate == null) {
            return;
        }
        OsDownloadCallback downloadCallback = (defaultsMask & 4) != 0 ? null : callback;
        delegate.checkUpdateOrDownloadBackGroundFiles(context, type == null ? "" : type, downloadCallback);
    }
}
