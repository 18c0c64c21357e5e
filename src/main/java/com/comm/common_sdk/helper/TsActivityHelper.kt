/*
 * Tracks the most recently resumed activity through lifecycle callbacks registered on the
 * application. getCurrActivity returns null until initLifecycle has been called and some activity
 * has resumed. After that, the stored activity changes only when another activity resumes.
 */
package com.comm.common_sdk.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle

object TsActivityHelper {


    private var mActivity: Activity? = null

    fun getCurrActivity(): Activity? {
        return mActivity
    }

    fun initLifecycle(application: Application?) {
        // A null application registers nothing, so the current activity stays null.
        application ?: return
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // Only resume updates the reference; pause, stop and destroy leave it unchanged.
                mActivity = activity
            }
        })
    }
}
