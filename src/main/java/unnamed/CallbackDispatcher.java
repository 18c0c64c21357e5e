package unnamed;

import android.view.View;

import com.comm.common_sdk.config.bean.TsConfigEntity;

/**
 * The base handling of the item events a WeatherCallback does not act on itself: the home page
 * leaves operation attributes and plain item clicks to the items, so these only log them.
 */
public final class CallbackDispatcher {

    private static final String TAG = "CallbackDispatcher";

    private CallbackDispatcher() {
    }

    public static void dispatchAttributeMap(WeatherCallback callback, TsConfigEntity.AttributeMapBean attributeMapBean) {
        android.util.Log.d(TAG, "attribute map for " + callback + ": " + attributeMapBean);
    }

    public static void dispatchViewClick(WeatherCallback callback, View view, int position) {
        android.util.Log.d(TAG, "item click at " + position);
    }

    public static void dispatchViewLongClick(WeatherCallback callback, View view, int position) {
        android.util.Log.d(TAG, "item long click at " + position);
    }
}
