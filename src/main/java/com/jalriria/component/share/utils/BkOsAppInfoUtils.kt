package com.jalriria.component.share.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

object BkOsAppInfoUtils {

    /**
     * Whether an app with this package name is installed. A null context or empty name gives false.
     */
    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false
        }
        return try {
            context.packageManager.getPackageInfo(packageName!!, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
