/*
 * Renders a countdown into minute, second and millisecond text views on each CountDownHelper tick.
 * The remaining time is computed from a fixed end time rather than from the tick value.
 */
package com.dallatro.weather.helper.ad

import android.widget.TextView
import unnamed.CountDownHelper
import unnamed.TimeUtils

class CountdownTickListener(
    private val startTime: Long,
    private val minuteView: TextView,
    private val secondView: TextView,
    private val millisecondView: TextView,
) : CountDownHelper.Callback {

    override fun onNext(time: Long) {
        // The time argument is ignored and startTime is treated as the deadline, so a late tick
        // still shows the real remainder.
        val diff = startTime - System.currentTimeMillis()
        // At or past the deadline every view shows 00 instead of a negative value.
        if (diff <= 0) {
            minuteView.setText("00")
            secondView.setText("00")
            millisecondView.setText("00")
        } else {
            // Truncates to whole seconds, so 125400 ms left gives 125, which is what
            // formatCountDown receives.
            val seconds = diff / 1000L
            val parts = TimeUtils.formatCountDown(seconds)
            minuteView.setText(parts.minute)
            secondView.setText(parts.second)
            millisecondView.setText(parts.millisecond)
        }
    }

    /**
     * Does nothing at completion; the zero display comes from onNext.
     */
    override fun onComplete(adPosition: String?) {}
}
