package com.zalrilor.libary.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp to px conversion from the display metrics.
 */
public class TsDisplayUtils {

    /** dp to px, rounded, e.g. 8dp is 16px at density 2. */
    public static int dip2px(Context context, float dpValue) {
        float density = metrics(context).density;
        return (int) (dpValue * density + 0.5f);
    }

    /** Same as dip2px. */
    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getWidthPixels(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getHeightPixels(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        if (context == null) {
            context = TsContextUtils.getContext();
        }
        return context.getResources().getDisplayMetrics();
    }
}
