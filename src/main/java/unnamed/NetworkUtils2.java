package unnamed;

import android.content.Context;

import com.zalrilor.libary.utils.TsNetworkUtils;

/**
 * Network check used by the foreground/background handling; the same check as TsNetworkUtils.
 */
public final class NetworkUtils2 {

    private NetworkUtils2() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return TsNetworkUtils.isNetworkAvailable(context);
    }
}
