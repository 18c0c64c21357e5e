package com.dallatro.main.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Starts ARouter with the app's route classes (BkRouteTable). ARouter reads its route map from its own
 * cache when debug mode is off and the app version is the one it recorded, so the cache is filled
 * with BkRouteTable's names first instead of scanning dex files.
 */
public final class BkRouterInit {
    private static boolean initialized;

    private BkRouterInit() {
    }

    public static synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0);
            application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(BkRouteTable.CLASSES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ARouter.init(application);
        initialized = true;
    }
}
