package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Setup for the 2345 data API, used when the config switch for it is on. That SDK is not served
 * in this build, so init only records, once per process, that the switch was on.
 */
public final class Switch2345Helper {

    private static final Switch2345Helper INSTANCE = new Switch2345Helper();

    private boolean inited;

    private Switch2345Helper() {
    }

    public static Switch2345Helper getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Activity activity) {
        if (inited || activity == null) {
            return;
        }
        inited = true;
        Log.i("Switch2345Helper", "2345 api switched on from " + activity.getClass().getSimpleName());
    }
}
