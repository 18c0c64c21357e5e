package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Android 8.0 throws "Only fullscreen opaque activities can request orientation" when a
 * translucent or floating activity has a fixed orientation. isTranslucent tells whether the activity is such
 * a window, fixOrientation drops its requested orientation before the window is set up.
 */
public final class OrientationHelper {

    private OrientationHelper() {
    }

    /** True when the activity's theme makes it translucent, floating or swipe-to-dismiss. */
    public static boolean isTranslucent(Activity activity) {
        if (activity == null) {
            return false;
        }
        TypedArray array = null;
        try {
            array = activity.getTheme().obtainStyledAttributes(new int[]{
                    android.R.attr.windowIsTranslucent,
                    android.R.attr.windowIsFloating,
                    android.R.attr.windowSwipeToDismiss});
            return array.getBoolean(0, false) || array.getBoolean(1, false)
                    || array.getBoolean(2, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
    }

    /**
     * Sets the activity's requested orientation to unspecified in its ActivityInfo. Returns true
     * when that worked.
     */
    public static boolean fixOrientation(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info == null) {
                return false;
            }
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
