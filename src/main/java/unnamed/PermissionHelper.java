/*
 * Checks runtime permissions and asks for the missing ones on behalf of one fragment or activity
 * host. requestPermissions first narrows the list to what is not yet granted. It then adds, or
 * reuses, a RequestFragment in the host's fragment manager and has it make Android's request. The
 * fragment sorts the answer into refused and never-again lists and hands them to report, which
 * tells the listener. The listener is set beforehand and serves every later request of this
 * helper; checks resolve their context through context(), so they also work with no host.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallatro.main.app.BkMainApp;
import com.zalrilor.permission.callback.OsPermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions of one host, a fragment or an activity: checks, and requests through
 * Android's permission API. A request is made by a fragment without a view added to the host, which
 * receives the answer and reports it to the listener. A helper without a host only checks.
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";
    /**
     * onRequestPermissionsResult ignores answers carrying any other code.
     */
    private static final int REQUEST_CODE = 42;

    /**
     * Shared hostless helper; its checks fall back to the app context.
     */
    private static PermissionHelper sInstance;

    private final Fragment fragment;
    private final FragmentActivity activity;
    /**
     * May stay null, in which case results are dropped.
     */
    private OsPermissionListener listener;

    public PermissionHelper() {
        this.fragment = null;
        this.activity = null;
    }

    public PermissionHelper(@NonNull Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public PermissionHelper(@NonNull FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    /**
     * The hostless helper, for checks.
     */
    public static synchronized PermissionHelper getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionHelper();
        }
        return sInstance;
    }

    public boolean isAttachedTo(Fragment host) {
        return host != null && host == fragment;
    }

    public boolean isAttachedTo(FragmentActivity host) {
        return host != null && host == activity;
    }

    public void setPermissionListener(OsPermissionListener listener) {
        this.listener = listener;
    }

    public boolean isGranted(String permission) {
        return hasPermission(context(), permission);
    }

    public boolean hasPermission(Fragment host, String permission) {
        return hasPermission(host.getContext(), permission);
    }

    public boolean hasPermission(FragmentActivity host, String permission) {
        return hasPermission((Context) host, permission);
    }

    /**
     * Asks for the permissions not granted yet; when all are granted the listener hears it at once.
     * Without a host the ones missing are reported refused.
     */
    public void requestPermissions(String... permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Nulls, duplicates and granted permissions are left out, e.g. {CAMERA, CAMERA,
                // null} with the camera not granted gives missing = [CAMERA].
                if (permission != null && !isGranted(permission) && !missing.contains(permission)) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionSuccess();
            }
            return;
        }
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager()
                : activity != null ? activity.getSupportFragmentManager() : null;
        // With no host, or below Android 6.0, every missing permission is reported as plainly
        // refused, never as never-again.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            report(missing, new ArrayList<>());
            return;
        }
        // Found by tag so repeated requests on one host share one fragment; commitNow attaches it
        // at once, so the request just below can run.
        RequestFragment request = (RequestFragment) manager.findFragmentByTag(TAG);
        if (request == null) {
            request = new RequestFragment();
            manager.beginTransaction().add(request, TAG).commitNow();
        }
        // Overwritten on each request, so only the latest helper and list get the answer.
        request.helper = this;
        request.asked = missing.toArray(new String[0]);
        request.requestPermissions(request.asked, REQUEST_CODE);
    }

    private void report(List<String> refused, List<String> neverAgain) {
        if (listener == null) {
            return;
        }
        // Never-again outranks a plain refusal: refused [A] with never-again [B] calls only
        // onPermissionFailureWithAskNeverAgain([B]), and A goes unreported.
        if (refused.isEmpty() && neverAgain.isEmpty()) {
            listener.onPermissionSuccess();
        } else if (!neverAgain.isEmpty()) {
            listener.onPermissionFailureWithAskNeverAgain(neverAgain);
        } else {
            listener.onPermissionFailure(refused);
        }
    }

    private Context context() {
        if (fragment != null && fragment.getContext() != null) {
            return fragment.getContext();
        }
        // Fragment context while attached, else the activity, else the application context.
        return activity != null ? activity : BkMainApp.getContext();
    }

    private static boolean hasPermission(Context context, String permission) {
        return PermissionUtils.hasPermission(context, permission);
    }

    /**
     * Receives the answer to a request. A refused permission whose rationale may no longer be shown
     * was refused for good; an interrupted request (no answer) refuses what was asked.
     */
    public static class RequestFragment extends Fragment {

        PermissionHelper helper;
        /**
         * Kept so an answer with no permissions can refuse everything that was asked.
         */
        String[] asked = new String[0];

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // A fragment recreated by the system keeps no helper, so its answer is dropped here.
            if (requestCode != REQUEST_CODE || helper == null) {
                return;
            }
            List<String> refused = new ArrayList<>();
            List<String> neverAgain = new ArrayList<>();
            if (permissions.length == 0) {
                refused.addAll(Arrays.asList(asked));
            }
            for (int i = 0; i < permissions.length; i++) {
                // A missing grant entry counts as not granted.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                // Where the rationale may still be shown, the user can be asked again, so the
                // permission is only refused.
                if (shouldShowRequestPermissionRationale(permissions[i])) {
                    refused.add(permissions[i]);
                } else {
                    neverAgain.add(permissions[i]);
                }
            }
            helper.report(refused, neverAgain);
        }
    }
}
