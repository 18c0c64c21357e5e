// Stand-in for the rich ad SDK's WindowUtil (not served): the width of the screen.
package com.rich.adcore.utils;

import android.content.Context;

public final class WindowUtil {
    private WindowUtil() {
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
