// Stand-in for MVPArms' ToastUtils: shows short or long toasts, optionally centred, from any thread.
package com.jess.arms.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void setToastStrShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void setToastStrShortCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void setToastStrLongCenter(String msg) {
        show(msg, Toast.LENGTH_LONG, true);
    }

    /**
     * Empty messages are skipped. Off the main thread the toast is posted to it.
     */
    private static void show(final String msg, final int duration, final boolean center) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Context context = appContext();
        if (context == null) {
            return;
        }
        Runnable task = () -> {
            Toast toast = Toast.makeText(context, msg, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * The process's Application, read from the framework's ActivityThread.
     */
    private static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (Exception e) {
            return null;
        }
    }
}
