package com.dallatro.main.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.dallatro.main.modules.helper.XtProtocolHelper;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.lang.ref.WeakReference;

import unnamed.ApplicationHelper;

/**
 * The application. ARouter is set up on every start (BkRouterInit; the manifest must give a
 * versionName, which ARouter compares without a null check). The rest of the startup
 * (statistics, user SDK, network, lifecycle tracking) runs only once the user has agreed to the
 * privacy terms: here on later starts, from the consent dialog on the first one. It owns the
 * AppComponent that the MVP pages are injected from.
 */
public class BkMainApp extends Application implements App {

    /**
     * Used when no channel is packed into the build.
     */
    private static final String DEFAULT_CHANNEL = "bk_official";

    public static BkMainApp sApplication;
    public static Application appContext;
    /**
     * True while the app is in the background; written by ApplicationHelper's lifecycle listener.
     */
    public static boolean isBackground = false;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private AppComponent appComponent;
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ApplicationHelper.getInstance().installMultiDex(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        appContext = this;
        BkRouterInit.init(this);
        trackTopActivity();
        // The MVP framework's app manager follows the activities from the start (the ad callbacks
        // and web pages ask it for the one in front).
        AppManager.getAppManager();
        // Before consent the launcher shows the privacy dialog, whose yes button runs these.
        if (XtProtocolHelper.isAgreeProtocol()) {
            ApplicationHelper.getInstance().onAppInit(this);
            ApplicationHelper.getInstance().initApplication(this);
        }
    }

    private void trackTopActivity() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sTopActivity.get() == activity) {
                    sTopActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * The activity resumed last, or null once it is destroyed. A page starting from onCreate
     * sees here the page it was opened over.
     */
    public static Activity getTopActivity() {
        return sTopActivity.get();
    }

    @NonNull
    @Override
    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = new BkAppComponent(this);
        }
        return appComponent;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static String getChannelName() {
        return DEFAULT_CHANNEL;
    }

    /**
     * Runs the task on the main thread after delayMillis.
     */
    public static void postDelay(Runnable task, long delayMillis) {
        if (task != null) {
            sHandler.postDelayed(task, delayMillis);
        }
    }

    /**
     * Drops a task posted with postDelay that has not run yet.
     */
    public static void removeTask(Runnable task) {
        if (task != null) {
            sHandler.removeCallbacks(task);
        }
    }
}
