// Stand-in for MVPArms' AppManager: knows which activity of the app is currently in front.
package com.jess.arms.integration

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppManager private constructor() {

    /**
     * The activity resumed last; null once it stops and until another one resumes.
     */
    @Volatile
    var currentActivity: Activity? = null
        private set

    private var application: Application? = null

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            if (currentActivity === activity) {
                currentActivity = null
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) {
                currentActivity = null
            }
        }
    }

    /**
     * Starts following the app's activities; a later call for the same Application does nothing
     * (a JVM that hosts one app after another, as the tests do, moves on to the new one).
     */
    @Synchronized
    private fun attach(app: Application?) {
        if (app == null || app === application) {
            return
        }
        application?.unregisterActivityLifecycleCallbacks(callbacks)
        application = app
        currentActivity = null
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    companion object {
        @Volatile
        private var instance: AppManager? = null

        @JvmStatic
        fun getAppManager(): AppManager {
            val manager = instance ?: synchronized(this) {
                instance ?: AppManager().also { instance = it }
            }
            // Retried on each call until the process has an Application to listen to.
            val app = currentApplication()
            if (manager.application !== app) {
                manager.attach(app)
            }
            return manager
        }

        /**
         * The process's Application, read from the framework's ActivityThread.
         */
        private fun currentApplication(): Application? {
            return try {
                Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null) as? Application
            } catch (e: Exception) {
                null
            }
        }
    }
}
