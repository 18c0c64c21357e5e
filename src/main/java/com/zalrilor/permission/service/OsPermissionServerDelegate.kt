package com.zalrilor.permission.service

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.permission.callback.OsPermissionListener

/**
 * Runtime permissions, found through ARouter at /server/permission. A request from a fragment or
 * an activity reports to its listener once the user has answered.
 */
interface OsPermissionServerDelegate : IProvider {

    fun addActivity(activity: Activity)

    fun removeActivity(activity: Activity)

    fun requestPermission(fragment: Fragment, listener: OsPermissionListener?, vararg permissions: String?)

    fun requestPermission(fragmentActivity: FragmentActivity, tag: String?, listener: OsPermissionListener?, vararg permissions: String?)

    fun isGranted(fragment: Fragment, permission: String): Boolean

    fun isGranted(fragmentActivity: FragmentActivity, tag: String?, permission: String): Boolean
}
