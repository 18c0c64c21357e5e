// Plain stand-in for the 2345 data API SDK: init starts nothing; it logs the activity it came from.
package com.data2345.sdk;

import android.app.Activity;
import android.util.Log;

public final class Data2345Api {
    private Data2345Api() {
    }

    public static void init(Activity activity) {
        Log.i("Data2345Api", "2345 api switched on from " + activity.getClass().getSimpleName());
    }
}
