package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.keepalive.sdk.KeepAliveSdk;

/**
 * Keep-alive state of the app: active while it is in the foreground. The helper tracks the state
 * and how long each active spell lasted, and tells the keep-alive SDK of each change.
 */
public final class KeepAliveHelper {

    private static final String TAG = "KeepAliveHelper";
    private static final KeepAliveHelper INSTANCE = new KeepAliveHelper();

    private boolean active;
    private long activeSince;

    private KeepAliveHelper() {
    }

    public static KeepAliveHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Repeating the current state changes nothing.
     */
    public synchronized void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        long now = SystemClock.elapsedRealtime();
        if (active) {
            activeSince = now;
            Log.d(TAG, "active");
        } else {
            Log.d(TAG, "inactive after " + (now - activeSince) + "ms");
        }
        KeepAliveSdk.setActive(active);
    }
}
