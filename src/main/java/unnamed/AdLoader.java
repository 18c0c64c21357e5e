package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.comm.ads.config.listener.OsAdConfigListener;

/**
 * Loads the ads of the main screen into their slots. No ad SDK is served in this build: every
 * request ends in "no fill", delivered on the main thread, and the slot is cleared and hidden.
 */
public final class AdLoader {

    private static final String TAG = "AdLoader";

    /** Result of one ad request. */
    interface Callback {
        void onLoaded(View adView);

        void onNoFill(String position);
    }

    private static final AdLoader INSTANCE = new AdLoader();

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The ad configuration of a slot: none is served, so the listener hears the failure.
     */
    public void loadAdConfig(Context context, String position, OsAdConfigListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(-1, "no ad config for " + position));
        }
    }

    /**
     * A side icon ad; desc names the slot in the log.
     */
    public static void loadFloatAd(Activity activity, final FloatHelper.FloatItem item, String position, String desc) {
        if (item == null) {
            return;
        }
        request(activity, position, desc, new Callback() {
            @Override
            public void onLoaded(View adView) {
                if (item.getView() instanceof ViewGroup) {
                    ViewGroup box = (ViewGroup) item.getView();
                    box.removeAllViews();
                    box.addView(adView);
                    item.setFilled(true);
                }
            }

            @Override
            public void onNoFill(String position) {
                item.setFilled(false);
            }
        });
    }

    /**
     * A banner-like ad inside container; desc names the slot in the log.
     */
    public static void loadPushAd(Activity activity, final ViewGroup container, String position, String desc) {
        if (container == null) {
            return;
        }
        request(activity, position, desc, new Callback() {
            @Override
            public void onLoaded(View adView) {
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNoFill(String position) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
    }

    private static void request(Activity activity, final String position, String desc, final Callback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Log.d(TAG, "request " + position + " (" + desc + "): no fill");
        activity.runOnUiThread(() -> callback.onNoFill(position));
    }
}
