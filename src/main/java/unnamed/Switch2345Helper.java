package unnamed;

import android.app.Activity;

import com.data2345.sdk.Data2345Api;

/**
 * Setup for the 2345 data API, used when the config switch for it is on: init starts the 2345 SDK
 * once per process.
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
        Data2345Api.init(activity);
    }
}
