package unnamed;

import android.content.Context;

import com.dallatro.weather.main.widget.BkNetworkErrorView;

/**
 * Wires the no-network view of a page: its retry button asks the page to reload, first checking
 * the network again.
 */
public class UnNetworkHelper {

    private final Context mContext;
    private final BkNetworkErrorView mErrorView;
    private WeatherRefreshCallback mCallback;

    public UnNetworkHelper(Context context, BkNetworkErrorView errorView) {
        mContext = context;
        mErrorView = errorView;
        if (mErrorView != null) {
            mErrorView.setOnRetryListener(this::onRetry);
        }
    }

    public void setCallback(WeatherRefreshCallback callback) {
        mCallback = callback;
    }

    private void onRetry() {
        if (mCallback == null) {
            return;
        }
        if (NetworkUtil.isNetworkConnected(mContext)) {
            mCallback.retry();
        } else {
            mCallback.updateNetwork(false, false);
        }
    }
}
