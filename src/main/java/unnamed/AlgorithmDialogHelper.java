package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dallatro.weather.R;

/**
 * The dialogs that tell why a forecast (15 days, minute rain) works better with the location:
 * they ask for the location permission (DialogPermissionManager). Only the members the home page
 * and its popup chain call are here.
 */
public class AlgorithmDialogHelper {

    private static final AlgorithmDialogHelper INSTANCE = new AlgorithmDialogHelper();

    public static AlgorithmDialogHelper getInstance() {
        return INSTANCE;
    }

    /** True when a dialog was shown. */
    public boolean showDialog(Activity activity, Fragment fragment, String reason,
                              RegularPermissionDialogManager.FinishListener finishListener,
                              LocationPermissionCallback callback) {
        return DialogPermissionManager.getInstance().showPermissionDialog(activity, fragment, reason, finishListener, callback);
    }

    /**
     * The minute-rain popup: content (or why the minute rain needs the location) over the
     * location request. With nothing to ask (the permission is granted) the callback hears the
     * success at once. Returns null: the dialog closes itself on each button.
     */
    public Dialog showRainDialog(Activity activity, String content, LocationPermissionCallback callback) {
        String reason = TextUtils.isEmpty(content) ? activity.getString(R.string.bk_minute_rain_location_reason) : content;
        if (!showDialog(activity, null, reason, null, callback)) {
            callback.onPermissionSuccess();
        }
        return null;
    }
}
