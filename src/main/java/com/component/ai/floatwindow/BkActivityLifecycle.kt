/*
 * Lifecycle callback that shows the given float window when a location guide or search weather
 * activity resumes; every other callback does nothing.
 */
package com.component.ai.floatwindow

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zalrilor.libary.utils.log.TsLog

class BkActivityLifecycle(private val floatWindow: BkIFloatWindow) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * The match uses contains on localClassName, so any activity whose relative class name
     * includes either string also qualifies.
     */
    override fun onActivityResumed(activity: Activity) {
        TsLog.i("Float","activity=${activity.localClassName}")
        // Only show the float window on the location guide and search weather pages
        if (!activity.localClassName.contains("BkLocationGuideActivity") && !activity.localClassName.contains("BkSearchWeatherActivity")) return

        // Runs on every resume of a matching activity, not only the first, so show is called again
        // after each pause and resume.
        floatWindow.show(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
