/*
 * Serves the OsPermissionServerDelegate interface, registered with ARouter at
 * "/server/permission". It hands activity tracking to the PermissionManager singleton and
 * permission checks and requests to a PermissionHelper. One PermissionHelper field is shared by
 * every call and is swapped whenever the caller passes a host the current helper is not attached
 * to. Each request sets a fresh listener wrapper on that helper and then asks. Exceptions are
 * printed and swallowed, so the caller's listener then hears nothing.
 */
package com.jalriria.component.permission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.permission.callback.OsPermissionListener
import com.zalrilor.permission.service.OsPermissionServerDelegate
import unnamed.PermissionHelper
import unnamed.PermissionManager

@Route(path = "/server/permission")
public class OsPermissionServerDelegateImp : OsPermissionServerDelegate {
    private var permissionHelper: PermissionHelper? = null

    /**
     * A null fragment reuses any existing helper, or creates a host-less one if none exists. A
     * non-null fragment keeps the helper only if it is already attached to that fragment. Example:
     * a call for fragment A, then one for fragment B, leaves the field pointing at a new helper
     * for B.
     */
    private fun getPermissionHelper(fragment: Fragment?): PermissionHelper {
        if (fragment == null) {
            if (permissionHelper == null) {
                permissionHelper = PermissionHelper()
            }
        } else {
            // 已有实例且无需重建时直接复用
            if (permissionHelper == null || !permissionHelper!!.isAttachedTo(fragment)) {
                permissionHelper = PermissionHelper(fragment)
            }
        }
        // Every branch above leaves the field non-null, so this assertion holds.
        return permissionHelper!!
    }

    /**
     * Same reuse rule as the Fragment overload, keyed on the activity. A call here after a
     * fragment call replaces the fragment's helper unless the helper is already attached to this
     * activity.
     */
    private fun getPermissionHelper(fragmentActivity: FragmentActivity?): PermissionHelper {
        if (fragmentActivity == null) {
            if (permissionHelper == null) {
                permissionHelper = PermissionHelper()
            }
        } else {
            // 已有实例且无需重建时直接复用
            if (permissionHelper == null || !permissionHelper!!.isAttachedTo(fragmentActivity)) {
                permissionHelper = PermissionHelper(fragmentActivity)
            }
        }
        return permissionHelper!!
    }

    override fun init(context: Context?) {
        //初始化方法
    }

    override fun addActivity(activity: Activity) {
        PermissionManager.getInstance().addActivity(activity)
    }

    override fun removeActivity(activity: Activity) {
        PermissionManager.getInstance().removeActivity(activity)
    }

    override fun requestPermission(fragment: Fragment, listener: OsPermissionListener?, vararg permissions: String?) {
        try {
            val permissionHelper = getPermissionHelper(fragment)
            // The listener goes on the shared helper before the request starts, so the outcome
            // reaches this wrapper. Each of the three outcomes is forwarded, and a null listener
            // turns them into no-ops.
            permissionHelper.setPermissionListener(object : OsPermissionListener {
                override fun onPermissionFailure(permissions: List<String>) {
                    listener?.onPermissionFailure(permissions)
                }

                override fun onPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                    listener?.onPermissionFailureWithAskNeverAgain(permissions)
                }

                override fun onPermissionSuccess() {
                    listener?.onPermissionSuccess()
                }
            })
            permissionHelper.requestPermissions(*permissions)
        } catch (e: Exception) {
            // The exception is only printed. No failure callback reaches the listener.
            e.printStackTrace()
        }
    }

    override fun requestPermission(fragmentActivity: FragmentActivity, tag: String?, listener: OsPermissionListener?, vararg permissions: String?) {
        try {
            val permissionHelper = getPermissionHelper(fragmentActivity)
            permissionHelper.setPermissionListener(object : OsPermissionListener {
                override fun onPermissionFailure(permissions: List<String>) {
                    listener?.onPermissionFailure(permissions)
                }

                override fun onPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                    listener?.onPermissionFailureWithAskNeverAgain(permissions)
                }

                override fun onPermissionSuccess() {
                    listener?.onPermissionSuccess()
                }
            })
            permissionHelper.requestPermissions(*permissions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This check goes through getPermissionHelper, so it may create or replace the shared helper
     * as a side effect.
     */
    override fun isGranted(fragment: Fragment, permission: String): Boolean {
        return getPermissionHelper(fragment).isGranted(permission)
    }

    override fun isGranted(fragmentActivity: FragmentActivity, tag: String?, permission: String): Boolean {
        return getPermissionHelper(fragmentActivity).isGranted(permission)
    }

}
