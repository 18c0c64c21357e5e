package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/**
 * One ad load of an ad SDK adapter (BaiduFeedAd): loadAd asks the SDK, release lets it go. The
 * static members are the app's way into the ad library: getInstance() is the library, and the
 * slot helpers put a position's ad into a view of the page, or hide the view when the position
 * gets none.
 */
public interface AdLoader {

    void loadAd();

    void release();

    static OsAdLibService getInstance() {
        return ARouter.getInstance().navigation(OsAdLibService.class);
    }

    /**
     * A side icon ad; desc names the slot in the log.
     */
    static void loadFloatAd(Activity activity, final FloatHelper.FloatItem item, String position, String desc) {
        if (item == null || !(item.getView() instanceof ViewGroup)) {
            return;
        }
        final ViewGroup box = (ViewGroup) item.getView();
        request(activity, position, desc, new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                box.removeAllViews();
                box.addView(model.getAdView());
                item.setFilled(true);
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                item.setFilled(false);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                item.setFilled(false);
            }
        });
    }

    /**
     * A banner-like ad inside container; desc names the slot in the log.
     */
    static void loadPushAd(Activity activity, final ViewGroup container, String position, String desc) {
        if (container == null) {
            return;
        }
        request(activity, position, desc, new OsAdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
                container.removeAllViews();
                container.addView(model.getAdView());
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
    }

    private static void request(Activity activity, final String position, final String desc, final OsAdListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Log.d("AdLoader", "request " + position + " (" + desc + ")");
        getInstance().loadAd(new OsAdRequestParams().setActivity(activity).setAdPosition(position), listener);
    }
}
