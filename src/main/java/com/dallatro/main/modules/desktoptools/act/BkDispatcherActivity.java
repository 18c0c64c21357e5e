package com.dallatro.main.modules.desktoptools.act;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.modules.flash.BkLauncherActivity;
import com.dallatro.main.modules.helper.XtProtocolHelper;

/**
 * Target of the desktop widgets' clicks. It shows nothing: it marks the launch as coming from a
 * widget and hands the clicked index to the main screen, which opens that day's page.
 */
public class BkDispatcherActivity extends AppCompatActivity {

    /**
     * Int extra: the index of the clicked item in the widget.
     */
    public static final String KEY_INDEX = "key_index";
    /**
     * String extra telling the main screen where the launch came from.
     */
    public static final String KEY_SOURCE = "key_source";
    public static final String fromDispatcherActivity = "from_dispatcher_activity";
    /**
     * True from a widget launch until the app next goes to the background; while it is set,
     * coming back to the foreground shows no hot-start splash.
     */
    public static boolean isFromDispatcherActivity = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromDispatcherActivity = true;
        Intent intent = getIntent();
        Intent next;
        if (XtProtocolHelper.isAgreeProtocol()) {
            next = new Intent(this, BkMainActivity.class);
            if (intent != null && intent.getExtras() != null) {
                next.putExtras(intent.getExtras());
            }
            next.putExtra(KEY_SOURCE, fromDispatcherActivity);
            next.putExtra(KEY_INDEX, intent != null ? intent.getIntExtra(KEY_INDEX, 0) : 0);
            // An open main screen gets the click through onNewIntent instead of a second copy.
            next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            // Nothing opens before the user has agreed to the privacy terms.
            next = new Intent(this, BkLauncherActivity.class);
        }
        startActivity(next);
        finish();
    }
}
