package com.zalrilor.libary.lifecyler;

import android.app.Activity;

/**
 * Activity lifecycle callbacks plus the app's foreground / background switches.
 */
public interface TsLifecycleListener {

    void onActivityCreated(Activity activity);

    /** The app came to the foreground with this activity. */
    void onBecameForeground(Activity activity);

    /** The app went to the background; the activity is the one that stopped last. */
    void onBecameBackground(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity);
}
