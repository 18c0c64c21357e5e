package unnamed;

import android.content.Context;
import android.content.Intent;

import com.module.core.pay.activity.BkFeedbackActivity;

/**
 * Pages the pay pages open: login (source comes back as LoginEvent.source) and pay feedback.
 */
public final class PayNavigator {

    private PayNavigator() {
    }

    public static void toLogin(Context context, String source) {
        LoginHelper.open(context, source);
    }

    public static void toFeedback(Context context) {
        context.startActivity(new Intent(context, BkFeedbackActivity.class));
    }
}
