package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dallatro.main.modules.flash.BkFlashHotActivity;

/**
 * Page changes of the app as a whole: the hot-start splash, leaving the app, and opening a web
 * page.
 */
public final class HotStartHandler {

    private HotStartHandler() {
    }

    /**
     * Opens the hot-start splash over the page the user came back to. The splash hands
     * "start_type" = "hot" on to the main screen when that is the page below it.
     */
    public static void handle(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, BkFlashHotActivity.class);
        intent.putExtra("start_type", "hot");
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Leaves the app: closes the activity and every activity below it in its task.
     */
    public static void exitApp(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.finishAffinity();
    }

    /**
     * Opens url in the browser; an empty url, or no app that can show it, does nothing.
     */
    public static void openWebPage(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
