package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.app.BkMainApp;
import com.service.umpush.BkUmPushSeverDelegate;

/**
 * Third-party SDKs started only once the main screen is up, so they do not slow the launch: the
 * push SDK, through its ARouter provider. Once per process; without the provider nothing starts.
 */
public final class SdkInitHelper {

    private static boolean sDone;

    private SdkInitHelper() {
    }

    public static synchronized void init() {
        if (sDone) {
            return;
        }
        Context context = BkMainApp.getContext();
        if (context == null) {
            return;
        }
        sDone = true;
        try {
            BkUmPushSeverDelegate push = ARouter.getInstance().navigation(BkUmPushSeverDelegate.class);
            if (push != null) {
                push.initPush(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
