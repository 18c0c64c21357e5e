package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.widget.dialog.TsBaseCenterDialog;
import com.dallatro.weather.R;
import com.dallatro.weather.main.fragment.mvp.ui.fragment.BkWeatherFragment;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.permission.callback.OsPermissionListener;

import java.util.List;

/**
 * The home page's weather video and its permission dialogs. The video card plays its own video
 * (the video module's view), so playVideo only reports its end. The refuse dialog explains a
 * permission and asks for it; the never-ask dialog explains and opens the app's settings; a
 * permission refused for good is recorded under its key.
 */
public class WeatherVideoHelper {

    /** Told when the weather video has ended. */
    public interface Listener {
        void onFinishListener();
    }

    private static final WeatherVideoHelper INSTANCE = new WeatherVideoHelper();

    public static WeatherVideoHelper getInstance() {
        return INSTANCE;
    }

    public void playVideo(Activity activity, Listener listener) {
        if (activity != null && listener != null) {
            listener.onFinishListener();
        }
    }

    /** The video card scrolled into view: it starts its own video, nothing is asked here. */
    public void checkVideo(Activity activity, BkWeatherFragment fragment) {
    }

    /** Records that the permission of key was refused for good. */
    public void recordNeverAskAgain(String key) {
        TsMmkvUtils.getInstance().putBoolean(key, true);
    }

    public Dialog showRefuseDialog(FragmentActivity activity, String key, String title, int icon, OsDialogCallback callback) {
        return showRefuseDialog(activity, null, true, key, title, icon, callback);
    }

    /**
     * Explains the location permission under title; OK asks for it (when request is set) through
     * the fragment, or the activity without one, and the callback hears the buttons and the answer.
     */
    public Dialog showRefuseDialog(FragmentActivity activity, Fragment fragment, boolean request, String key,
                                   String title, int icon, OsDialogCallback callback) {
        TsBaseCenterDialog dialog = new TsBaseCenterDialog(activity, R.layout.bk_dialog_permission_failed);
        dialog.setText(R.id.dialog_title, title);
        dialog.setOnClickListener(R.id.yes, v -> {
            dialog.dismiss();
            callback.onOkClick(v);
            if (request) {
                PermissionHelper helper = fragment != null ? new PermissionHelper(fragment) : new PermissionHelper(activity);
                helper.setPermissionListener(new OsPermissionListener() {
                    @Override
                    public void onPermissionSuccess() {
                        callback.onPermissionSuccess();
                    }

                    @Override
                    public void onPermissionFailure(List<String> permissions) {
                        callback.onPermissionFailure(permissions);
                    }

                    @Override
                    public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        callback.onPermissionFailureWithAskNeverAgain(permissions);
                    }
                });
                helper.requestPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
        dialog.setOnClickListener(R.id.no, v -> {
            dialog.dismiss();
            callback.onNeverClick(v);
        });
        dialog.show();
        return dialog;
    }

    /** The permission was refused for good: OK opens the app's settings page. */
    public Dialog showNeverAskDialog(FragmentActivity activity, String key, boolean isLocation, OsDialogCallback callback) {
        TsBaseCenterDialog dialog = new TsBaseCenterDialog(activity, R.layout.bk_dialog_permission_never);
        dialog.setText(R.id.dialog_title, activity.getString(R.string.dialog_permission_location_title));
        dialog.setOnClickListener(R.id.yes, v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            callback.onOkClick(v);
        });
        dialog.setOnClickListener(R.id.no, v -> {
            dialog.dismiss();
            callback.onNeverClick(v);
        });
        dialog.show();
        return dialog;
    }
}
