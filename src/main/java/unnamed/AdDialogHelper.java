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

    /**
     * Off once the minute-rain popup was asked for: a located city or the end of the voice then
     * starts no popup.
     */
    private boolean canShow = true;

    public static AdDialogHelper getInstance() {
        return INSTANCE;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    /** After a city was located. */
    public void showDialogIfNeeded() {
        if (canShow) {
            showNextDialog();
        }
    }

    /** After the voice broadcast or its ad. */
    public void showDialog(Activity activity) {
        if (activity != null && canShow) {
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
