package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallatro.weather.R;
import com.jalriria.component.regular.listener.OsDialogCallback;

import java.util.List;

/**
 * Asks for the location permission that a feature works better with (the reason names it, e.g.
 * the minute rain): while it is not granted, the location dialog explains and asks, and the
 * callback hears the outcome.
 */
public class DialogPermissionManager {

    private static final DialogPermissionManager INSTANCE = new DialogPermissionManager();

    public static DialogPermissionManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when a dialog was shown; false when there is nothing to ask (no activity, or the
     * permission is granted), so the caller goes on at once. The finish listener hears when the
     * dialog closes.
     */
    public boolean showPermissionDialog(Activity activity, Fragment fragment, String reason,
                                        RegularPermissionDialogManager.FinishListener finishListener,
                                        LocationPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity)
                || PermissionHelper.getInstance().hasPermission((FragmentActivity) activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return false;
        }
        Dialog dialog = WeatherVideoHelper.getInstance().showRefuseDialog((FragmentActivity) activity, fragment, true,
                "REGULAR_PERMISSION_LOCATION", reason, R.mipmap.ts_icon_regular_dialog_location, new OsDialogCallback() {
                    @Override
                    public void onOkClick(View v) {
                        if (callback != null) {
                            callback.clickOpenPermision("");
                        }
                    }

                    @Override
                    public void onNeverClick(View v) {
                        if (callback != null) {
                            callback.clickCancel();
                        }
                    }

                    @Override
                    public void onPermissionSuccess() {
                        if (callback != null) {
                            callback.onPermissionSuccess();
                        }
                    }

                    @Override
                    public void onPermissionFailure(List<String> permissions) {
                        if (callback != null) {
                            callback.onPermissionFailure(permissions);
                        }
                    }

                    @Override
                    public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        if (callback != null) {
                            callback.onPermissionFailureWithAskNeverAgain(permissions);
                        }
                    }
                });
        if (finishListener != null) {
            dialog.setOnDismissListener(d -> finishListener.onFinishListener());
        }
        return true;
    }
}
