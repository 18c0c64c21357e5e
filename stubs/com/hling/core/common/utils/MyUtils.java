// Plain stand-in for the hling ad SDK's utilities: the application context its permission checks
// use.
package com.hling.core.common.utils;

import android.content.Context;

public final class MyUtils {

    private MyUtils() {
    }

    /** The running application (the SDK keeps it from its start; here it is asked of Android). */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
