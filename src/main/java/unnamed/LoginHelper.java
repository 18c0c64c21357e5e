/*
 * Starts BkLoginActivity from the given context and passes a source tag to it as the KEY_SOURCE
 * extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.module.core.user.activity.BkLoginActivity;

/**
 * Opens the login page.
 */
public final class LoginHelper {

    private LoginHelper() {
    }

    public static void open(Context context) {
        // Without a source, the login page receives an empty string as its source.
        open(context, "");
    }

    /** source comes back as LoginEvent.source. */
    public static void open(Context context, String source) {
        Intent intent = new Intent(context, BkLoginActivity.class);
        intent.putExtra(BkLoginActivity.KEY_SOURCE, source);
        context.startActivity(intent);
    }
}
