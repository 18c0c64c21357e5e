/*
 * Static Android view helpers; the two screen-size methods share one cached Point that is read
 * from the default display on first use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class ViewUtils {

    public static boolean isGlobalVisible(View view) {
        Rect rect = new Rect();
        // True when any part of the view is visible on screen; the filled rectangle is discarded.
        return view.getGlobalVisibleRect(rect);
    }

    public static View inflateLayout(Context context, int layout) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout parameters are not applied and the view is
        // not attached.
        return inflater.inflate(layout, null);
    }

    /**
     * Filled once by whichever size getter runs first and never refreshed, so later rotation or
     * window changes are not reflected.
     */
    private static Point sSize;

    public static int getScreenWidth(Context context) {
        if (sSize == null) {
            sSize = new Point();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(sSize);
        }
        return sSize.x;
    }

    public static int getScreenHeight(Context context) {
        if (sSize == null) {
            sSize = new Point();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(sSize);
        }
        return sSize.y;
    }

    public static void addOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The listener stays registered until it is removed from the observer, so it fires on
        // every layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Makes the view focusable, in touch mode too, and asks for focus.
     */
    public static void requestFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
}
