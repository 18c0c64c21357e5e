package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;

/**
 * Opens the pages the ad and operation configuration points to. No ad SDK or operation pages are
 * part of this build, so only plain web pages are opened.
 */
public class AdConfigLoader {

    private static final String TAG = "AdConfigLoader";

    private static volatile AdConfigLoader sInstance;

    /**
     * Receives the ad configs loaded again.
     */
    public interface ConfigsCallback {
        void onLoaded(ArrayList configs);
    }

    private AdConfigLoader() {
    }

    public static AdConfigLoader getInstance() {
        if (sInstance == null) {
            synchronized (AdConfigLoader.class) {
                if (sInstance == null) {
                    sInstance = new AdConfigLoader();
                }
            }
        }
        return sInstance;
    }

    /**
     * Opens the customer service page url, over activity when there is one. An empty url opens
     * nothing.
     */
    public void startCustomerPage(Context context, String url, FragmentActivity activity) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        HotStartHandler.openWebPage(activity != null ? activity : context, url);
    }

    /**
     * Opens the configured operation page of type. No operation page is configured in this build
     * (stand-in for the ad configuration), so this only logs.
     */
    public void openPage(Context context, int type) {
        TsLog.d(TAG, "openPage: no operation page configured for type " + type);
    }

    /**
     * Loads the ad configs again, e.g. after the user bought the ad-free membership. No ad SDK is
     * part of this build (stand-in, no fill), so the callback gets an empty list.
     */
    public void reloadAdConfigs(ConfigsCallback callback) {
        if (callback != null) {
            callback.onLoaded(new ArrayList());
        }
    }
}
