package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The dialogs that tell why a forecast (15 days, minute rain) works better with the location:
 * they ask for the location permission (DialogPermissionManager). Only the member the home page
 * calls is here.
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
}
