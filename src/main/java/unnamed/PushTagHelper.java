package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.main.BkWeatherMainService;

/**
 * Push tags of the device. The followed default city changed: the main module sends the push
 * tags again (BkWeatherMainService.reportTag); without that module nothing is sent.
 */
public final class PushTagHelper {

    private PushTagHelper() {
    }

    public static void reportPushTag() {
        BkWeatherMainService mainService = ARouter.getInstance().navigation(BkWeatherMainService.class);
        if (mainService != null) {
            mainService.reportTag();
        }
    }
}
