package unnamed;

import android.app.Dialog;
import android.app.Activity;

/**
 * Closes what held an ad once the ad is closed. A full-screen ad (splash or insert) closes its
 * own window, so only the dialog that showed the ad view is dismissed, when it is showing.
 */
public final class AdCloseHelper {

    private AdCloseHelper() {
    }

    public static void close(Dialog dialog, Activity activity, String adType) {
        if (dialog != null && dialog.isShowing() && (activity == null || !activity.isFinishing())) {
            dialog.dismiss();
        }
    }
}
