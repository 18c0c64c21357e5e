package unnamed;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.dallatro.main.app.BkMainApp;

/**
 * Setup of the third-party analytics: the channel is kept in ApplicationHelper.channel for the
 * code that reports it, and AppLog (whose Tracker the views call) is started with it.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void init(String channel) {
        ApplicationHelper.channel = TextUtils.isEmpty(channel) ? "" : channel;
        AppLog.init(BkMainApp.getContext(), ApplicationHelper.channel);
    }
}
