// Stand-in for MVPArms' DeviceUtils: screen width and whether a navigation bar is on screen.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Tells whether the activity's window shows a navigation bar.
     */
    public interface OnNavigationStateListener {
        void onNavigationState(boolean isShowing);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Checks once the decor view is laid out, then answers on the main thread: true when the
     * window has a visible navigation bar background view.
     */
    public static void isNavigationBarExist(Activity activity, final OnNavigationStateListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            boolean exist = false;
            if (decorView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) decorView;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child.getId() == android.R.id.navigationBarBackground
                            && child.getVisibility() == View.VISIBLE) {
                        exist = true;
                        break;
                    }
                }
            }
            listener.onNavigationState(exist);
        });
    }
}
