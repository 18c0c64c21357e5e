package com.zalrilor.libary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Information about the installed app.
 */
public class TsAppInfoUtils {

    /** versionName from the package manager, or "" when it cannot be read. */
    public static String getVersionName() {
        Context context = TsContextUtils.getContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
