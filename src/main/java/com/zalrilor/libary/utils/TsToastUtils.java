package com.zalrilor.libary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts on the application context. A new toast replaces the one still showing, and calls
 * from background threads are moved to the main thread.
 */
public class TsToastUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static Toast sToast;

    /** Short toast at the default position. */
    public static void setToastStrShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, -1);
    }

    /** Short toast in the middle of the screen. */
    public static void setToastStrShortCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    /** Long toast placed with the given gravity, e.g. Gravity.CENTER. */
    public static void setToastStrLongWithGravity(String msg, int gravity) {
        show(msg, Toast.LENGTH_LONG, gravity);
    }

    /** Hides the current toast, if any (called when a page is destroyed). */
    public static void reset() {
        runOnMain(() -> {
            if (sToast != null) {
                sToast.cancel();
                sToast = null;
            }
        });
    }

    private static void show(String msg, int duration, int gravity) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> {
            Context context = TsContextUtils.getContext();
            if (context == null) {
                return;
            }
            if (sToast != null) {
                sToast.cancel();
            }
            Toast toast = Toast.makeText(context, msg, duration);
            if (gravity != -1) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
            sToast = toast;
        });
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            sMainHandler.post(task);
        }
    }
}
