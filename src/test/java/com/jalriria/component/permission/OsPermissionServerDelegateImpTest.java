/*
 * Checks the permission service, obtained through ARouter, on Robolectric activities. Each request
 * goes out as an activity started for a result. answer() takes the next such intent, feeds back
 * the permission names and grant codes, and idles the looper so the listener runs. The listener
 * writes an outcome word and the permission list into result, which the asserts read after each
 * answer. Whether a denial is reported as denied or as never-ask-again follows the package
 * manager's rationale flag.
 */
package com.jalriria.component.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrilor.permission.callback.OsPermissionListener;
import com.zalrilor.permission.service.OsPermissionServerDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A permission request through /server/permission reports granted or denied as the system
 * (here the run) answers.
 */
@RunWith(RobolectricTestRunner.class)
public class OsPermissionServerDelegateImpTest {

    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * Overwritten by every callback, so each assert sees only the latest outcome. It is null until
     * a callback runs.
     */
    private String result;

    private final OsPermissionListener listener = new OsPermissionListener() {
        @Override
        public void onPermissionSuccess() {
            result = "granted";
        }

        @Override
        public void onPermissionFailure(List<String> permissions) {
            result = "denied " + permissions;
        }

        @Override
        public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
            result = "never " + permissions;
        }
    };

    /**
     * Looked up through ARouter once for each test instance.
     */
    private final OsPermissionServerDelegate permissions = ARouter.getInstance().navigation(OsPermissionServerDelegate.class);

    /** The system's answer to the request the activity made last. */
    private void answer(FragmentActivity activity, int grant) {
        // Consumes the pending request. If no request was started, the result is null and this
        // throws, so answer() must follow a request that reached the system.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // These are the extra keys of the platform's permission result, so the activity reads this
        // intent as a real answer.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant});
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestReportsWhatTheSystemAnswers() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        permissions.requestPermission(activity, null, listener, LOCATION);
        answer(activity, PackageManager.PERMISSION_DENIED);
        // With no rationale flag set, a denial is reported as never ask again.
        assertEquals("never [" + LOCATION + "]", result);

        // Setting the rationale flag turns the same denial into a plain denial.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, true);
        permissions.requestPermission(activity, null, listener, LOCATION);
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("denied [" + LOCATION + "]", result);

        permissions.requestPermission(activity, null, listener, LOCATION);
        // Granted in the shadow before answering, so the isGranted check afterwards agrees with
        // the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals("granted", result);
        assertEquals(true, permissions.isGranted(activity, null, LOCATION));
    }

    @Test
    public void grantedPermissionIsReportedWithoutAsking() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        permissions.requestPermission(activity, null, listener, LOCATION);
        assertEquals("granted", result);
        // No request was made, so the grant was reported without asking.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void eachActivityIsAskedThroughItself() {
        FragmentActivity first = Robolectric.setupActivity(FragmentActivity.class);
        FragmentActivity second = Robolectric.setupActivity(FragmentActivity.class);
        permissions.requestPermission(first, null, listener, LOCATION);
        permissions.requestPermission(second, null, listener, LOCATION);
        // Only the second activity is answered, and the outcome shows that its request went
        // through that activity.
        assertNotNull(shadowOf(second).getLastRequestedPermission());
        answer(second, PackageManager.PERMISSION_DENIED);
        assertEquals("never [" + LOCATION + "]", result);
    }
}
