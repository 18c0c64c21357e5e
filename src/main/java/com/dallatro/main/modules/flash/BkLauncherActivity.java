package com.dallatro.main.modules.flash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dallatro.main.R;
import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.modules.helper.XtProtocolHelper;

/**
 * The launcher entry. On the first start it asks for privacy consent and, once given, opens the
 * main screen directly, with the location guide above it; on later starts it opens the cold-start
 * splash.
 */
public class BkLauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher icon tapped while the app already runs: its task is brought up as it was.
        Intent intent = getIntent();
        if (!isTaskRoot() && intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            finish();
            return;
        }
        if (XtProtocolHelper.isAgreeProtocol()) {
            openNext(BkFlashActivity.class);
            return;
        }
        setContentView(R.layout.bk_activity_flash);
        // Declining finishes this activity inside the helper.
        XtProtocolHelper.showProtocol(this, () -> {
            openNext(BkMainActivity.class);
            BkFlashActivity.openLocationGuideWithoutCity(this);
        });
    }

    /**
     * Extras the launch carried (a push or a shortcut) go on to the next page.
     */
    private void openNext(Class<?> target) {
        if (isFinishing()) {
            return;
        }
        Intent next = new Intent(this, target);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            next.putExtras(intent.getExtras());
        }
        startActivity(next);
        finish();
    }
}
