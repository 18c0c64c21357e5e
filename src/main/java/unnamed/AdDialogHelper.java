package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.weather.service.BkWeatherServerDelegate;

/**
 * The home page's way into its popup chain: each call asks the weather module's dialog step
 * (BkWeatherServerDelegate.showNextDialog) for the next popup. Only the members the home page
 * calls are here.
 */
public class AdDialogHelper {

    private static final AdDialogHelper INSTANCE = new AdDialogHelper();

    public static AdDialogHelper getInstance() {
        return INSTANCE;
    }

    /** After a city was located. */
    public void showDialogIfNeeded() {
        showNextDialog();
    }

    /** After the voice broadcast or its ad. */
    public void showDialog(Activity activity) {
        if (activity != null) {
            showNextDialog();
        }
    }

    public void showNextDialog() {
        BkWeatherServerDelegate delegate = ARouter.getInstance().navigation(BkWeatherServerDelegate.class);
        if (delegate != null) {
            delegate.showNextDialog();
        }
    }
}
