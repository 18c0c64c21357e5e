package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Location permission checks, and the system's request for it on behalf of a page.
 */
public final class LocationPermissionHelper {

    private static final String TAG = "LocationPermissionHelper";
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final LocationPermissionHelper INSTANCE = new LocationPermissionHelper();

    private LocationPermissionHelper() {
    }

    public static LocationPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** True when either the fine or the coarse location permission is granted. */
    public static boolean hasLocationPermission(Context context) {
        return PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Asks the system for the location permission for the page pageId. Already granted, or granted
     * now (fine or coarse): onPermissionSuccess. Refused: onPermissionFailure, or
     * onPermissionFailureWithAskNeverAgain when the system will not ask again. Every request ends
     * with onPermissionStatus and the permissions granted.
     */
    public void requestLocationPermission(FragmentActivity activity, OsDialogCallback callback, String pageId) {
        TsLog.i(TAG, "requestLocationPermission page=" + pageId);
        if (hasLocationPermission(activity)) {
            callback.onPermissionSuccess();
            callback.onPermissionStatus(granted(activity));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(LOCATION, RequestFragment.REQUEST_CODE);
    }

    private static List<String> granted(Context context) {
        List<String> granted = new ArrayList<>();
        for (String permission : LOCATION) {
            if (PermissionUtils.hasPermission(context, permission)) {
                granted.add(permission);
            }
        }
        return granted;
    }

    /**
     * Receives the system's answer for the activity, hands it to the callback and leaves.
     */
    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 0x10c;
        OsDialogCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            OsDialogCallback result = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST_CODE || result == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> refused = new ArrayList<>();
            boolean askAgain = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    refused.add(permissions[i]);
                    askAgain |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            if (!granted.isEmpty()) {
                result.onPermissionSuccess();
            } else if (askAgain) {
                result.onPermissionFailure(refused);
            } else {
                result.onPermissionFailureWithAskNeverAgain(refused);
            }
            result.onPermissionStatus(granted);
        }
    }
}
