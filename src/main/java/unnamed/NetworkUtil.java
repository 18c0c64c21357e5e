/*
 * Reads the active network from the application context's ConnectivityManager; both checks return
 * false with a null context, no manager, or no active network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /** True when a network is connected or connecting. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A connection that is still being set up counts as available here, unlike in
        // isNetworkConnected.
        return info != null && info.isConnectedOrConnecting();
    }

    /** True when a network is connected. */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager gives null, which both checks read as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
