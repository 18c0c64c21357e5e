package com.module.core.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.modules.flash.BkLauncherActivity;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import unnamed.MemberState;

/**
 * The host's part in the user tests: WeChat installed on the device, the next activity an
 * activity started (as Android would open it, activity aliases included), and waiting while the
 * app talks to the replacement server.
 */
public final class UserTestHost {

    private UserTestHost() {
    }

    /** The device has WeChat (its entry answers through the stand-in in stubs/). */
    static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Opens the activity that from started last, resolving an activity alias to its target. */
    static Activity openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started by " + from.getClass().getSimpleName(), next != null);
        String name = next.getComponent().getClassName();
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(next.getComponent(), 0);
            if (info.targetActivity != null) {
                name = info.targetActivity;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Not declared: the class named is the activity.
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * From the start: the launcher asks for consent, which is given, and the main screen opens
     * (startup has run, the config is in).
     */
    public static ActivityController<BkMainActivity> startApp() {
        return Robolectric.buildActivity(BkMainActivity.class, launch()).setup();
    }

    /** The launcher asks for consent, which is given: the intent that opens the main screen. */
    public static Intent launch() {
        TsMmkvUtils.getInstance().putBoolean("user_click_protocol", false);
        Activity launcher = Robolectric.buildActivity(BkLauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** On the login page: WeChat login, WeChat's answer (stand-in), the app's WeChat entry. */
    static void signInWithWeChat(Activity login) throws Exception {
        login.findViewById(R.id.login_wechat).performClick();
        Activity wechat = openNext(login);
        openNext(wechat);
        waitUntil(() -> MemberState.getInstance().isLogin());
    }

    /** Runs the main looper until condition holds (the server answers on other threads). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
