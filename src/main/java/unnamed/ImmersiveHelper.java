package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar immersion: whether the page draws under the status bar and whether the bar's icons
 * are dark (for light pages) or light (for dark pages). The bar color itself is set by
 * StatusBarHelper. Calls with a null or finishing activity do nothing.
 */
public final class ImmersiveHelper {

    private ImmersiveHelper() {
    }

    /**
     * darkIcons: dark status bar icons. fullScreen: the page draws under a transparent status
     * bar; otherwise it is laid out below the bar, which keeps its color.
     */
    public static void setImmersive(Activity activity, boolean darkIcons, boolean fullScreen) {
        if (!usable(activity)) {
            return;
        }
        if (fullScreen) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setStatusBarMode(activity, darkIcons, fullScreen);
    }

    /**
     * Switches the icon color and the layout flags only, so it can be called again while the page
     * scrolls (for example when a title bar turns from transparent to white) without touching
     * the bar color.
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons, boolean layoutUnderBar) {
        if (!usable(activity)) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (layoutUnderBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * translucent: the page draws under a transparent status bar (the web pages of the lucky
     * draw). Returns whether the window is now drawn under the bar.
     */
    public static boolean isSetTranslucentStatus(Activity activity, boolean translucent, boolean darkIcons) {
        if (!usable(activity)) {
            return false;
        }
        setImmersive(activity, darkIcons, translucent);
        return translucent;
    }

    private static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing() && activity.getWindow() != null;
    }
}
