package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.dallatro.main.R;

/**
 * Tells the user that a desktop widget was added. The action is the widget's code: "1" weather,
 * "2" clock, "3" rain. Nothing shows without a live activity.
 */
public final class WidgetDialogHelper {

    private WidgetDialogHelper() {
    }

    public static void show(Activity activity, String action) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String name = activity.getString(widgetName(action));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.unnamed_widget_added_title)
                .setMessage(activity.getString(R.string.unnamed_widget_added_message, name))
                .setPositiveButton(R.string.unnamed_widget_added_ok, null)
                .show();
    }

    private static int widgetName(String action) {
        if ("1".equals(action)) {
            return R.string.unnamed_widget_name_weather;
        } else if ("2".equals(action)) {
            return R.string.unnamed_widget_name_clock;
        } else if ("3".equals(action)) {
            return R.string.unnamed_widget_name_rain;
        }
        return R.string.unnamed_widget_name_default;
    }
}
