// Stand-in for com.bytedance.applog.tracker.Tracker (ByteDance AppLog analytics): records nothing.
package com.bytedance.applog.tracker;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * AppLog's own Tracker reports these clicks and page changes as analytics events.
 */
public final class Tracker {

    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
    }

    public static void onResume(Fragment fragment) {
    }

    public static void onPause(Fragment fragment) {
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }
}
