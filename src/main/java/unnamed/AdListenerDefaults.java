package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.listener.OsAdListener;

/**
 * What OsAdListener does with its optional events when a listener does not handle them: nothing.
 * Listeners that override an event only to keep that behaviour call these.
 */
public final class AdListenerDefaults {

    private AdListenerDefaults() {
    }

    public static void onAdComplete(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdNext(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdSkipped(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdStatusChanged(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdVideoComplete(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onBeforeAdShow(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onImageLoadEnd(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onAdAnimShowNext(OsAdListener listener, OsAdCommModel<?> model) {
    }

    public static void onStartActivity(OsAdListener listener, OsAdCommModel<?> model, String position, String adType, String source) {
    }
}
