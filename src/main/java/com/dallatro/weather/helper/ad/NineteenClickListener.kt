/*
 * Records the click with Tracker, then calls nineteenClick with the helper's activity. Nothing
 * runs after the tracking when the callback service is null.
 */
package com.dallatro.weather.helper.ad

import android.view.View
import com.bytedance.applog.tracker.Tracker

internal class NineteenClickListener(
    private val helper: BkHomeHuafeiHelper,
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        helper.userCallbackService?.nineteenClick(helper.mActivity)
    }
}
