package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.config.OsAdConfigServiceImpl;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;

/**
 * The ad configs, reloaded through the ad library, and the pages the operation configuration
 * points to. Only plain web pages are opened; an operation page by type is only logged.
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
     * Opens the configured operation page of type. The ad config names no operation page by
     * type (and nothing calls WeatherCallback.onOpenPage), so this only logs.
     */
    public void openPage(Context context, int type) {
        TsLog.d(TAG, "openPage: no operation page configured for type " + type);
    }

    /**
     * Loads the ad configs again, e.g. after the user bought the ad-free membership; the callback
     * gets the positions that are on (none for a member with no-ad rights, none when the request
     * fails).
     */
    public void reloadAdConfigs(final ConfigsCallback callback) {
        OsAdConfigServiceImpl.fetch("", new OsAdConfigListener() {
            @Override
            public void onSuccess() {
                ArrayList<AdConfig> open = new ArrayList<>();
                for (AdConfig config : OsAdConfigServiceImpl.getConfigs()) {
                    if (OsAdConfigServiceImpl.isAdOpen(config.getAdPosition())) {
                        open.add(config);
                    }
                }
                deliver(callback, open);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                deliver(callback, new ArrayList<>());
            }
        });
    }

    private static void deliver(ConfigsCallback callback, ArrayList<AdConfig> configs) {
        if (callback != null) {
            callback.onLoaded(configs);
        }
    }
}
