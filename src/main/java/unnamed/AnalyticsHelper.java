package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Setup of the third-party analytics. No analytics SDK is served in this build; the channel is
 * kept in ApplicationHelper.channel for the code that reports it.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void init(String channel) {
        ApplicationHelper.channel = TextUtils.isEmpty(channel) ? "" : channel;
        Log.i("AnalyticsHelper", "analytics channel " + ApplicationHelper.channel);
    }
}
