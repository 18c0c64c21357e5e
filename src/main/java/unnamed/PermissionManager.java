/*
 * Checks and requests the Android runtime permissions for reading phone state and writing external
 * storage, and keeps a shared list of activities. A lazily created singleton holds that list.
 * requestAppPermissions asks hasPermission about each permission, collects the missing ones and
 * passes them to a private helper, which asks the activity only on API 23 and above. hasPermission
 * reads the context from MyUtils, so that context must be set before it is called.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.hling.core.common.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PermissionManager {
    public static PermissionManager instance;


    /**
     * 申请的请求码
     */
    public static final int REQUEST_CODE = 10001;

    public static boolean hasPermission(String permission) {
        // Below API 23, permissions are granted at install time, so every permission counts as
        // held.
        if (Build.VERSION.SDK_INT < 23) return true; // 6.0才用动态权限
        return MyUtils.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 单例
     */
    public synchronized static PermissionManager getInstance() {
        // The synchronized method makes concurrent first calls create only one instance.
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    /**
     * Activities that are open, in the order they were added.
     */
    private final List<Activity> activities = new ArrayList<>();

    public synchronized void addActivity(Activity activity) {
        // Null activities and ones already in the list are skipped, so each activity appears at
        // most once.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    private void requestPermissions(Activity activity, String[] needPermissions, int requestCode) {
        // An empty array returns early without asking the system; for example, this happens when
        // both permissions are already held.
        if (needPermissions == null || needPermissions.length < 1) {
            DebugLog.log("没有权限需要申请");
            return;
        }

        // This guard keeps the API 23 method from being called on older devices, where nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(needPermissions, requestCode);
        }
    }

    /**
     * 应用程序所需要的权限
     */
    public void requestAppPermissions(Activity activity, int requestCode) {
        if (activity == null) {
            DebugLog.log(" activity == null");
            return;
        }
        List<String> permissionList = new ArrayList<>();
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)){
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // If only storage is missing, a one-element array is passed; if nothing is missing, the
        // zero-length array hits the early return.
        requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), requestCode);
    }


    /**
     * 是否有权限需要进行用户解释
     */
    public boolean shouldShowRationale(Activity activity, String permission)
    {
        // Below API 23, or with a null activity, the answer is always false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null){
         return    activity.shouldShowRequestPermissionRationale(permission);
        }

        return false;
    }


}
