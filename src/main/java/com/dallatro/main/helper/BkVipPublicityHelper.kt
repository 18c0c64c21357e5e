/*
 * Decides whether a caller's action runs at once or waits behind a periodic promotion step, using
 * flags stored through TsMmkvUtils and a day interval from TsAppConfigMgr. Timestamps are cut to
 * local midnight and compared as whole days; when the promotion is due, the action moves to a
 * lifecycle observer and runs on a later resume.
 */
package com.dallatro.main.helper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.config.TsAppConfigMgr
import com.zalrilor.libary.utils.TsMmkvUtils
import com.service.user.BkUserService
import java.util.Calendar
import java.util.Date
import kotlin.math.floor

object BkVipPublicityHelper {

    private const val IS_FIRST = "publicity_is_first"
    private const val LAST_SHOW_TIME = "publicity_last_show_time"

    /**
     * Resolved through ARouter on first access; it may be null, and then the logout call below is
     * skipped.
     */
    private val userService: BkUserService? by lazy {
        ARouter.getInstance().navigation(BkUserService::class.java)
    }

    private fun getIntervalDays(startTime: Date, endTime: Date): Int {
        val diff: Long = startTime.time - endTime.time
        val daySecond = (24 * 60 * 60 * 1000).toLong()
        // Long division already truncates, so floor changes nothing; two midnights three days
        // apart give 259200000 / 86400000 = 3.
        return floor((diff / daySecond).toDouble()).toInt()
    }

    private fun getTimeZero(time: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = time;
        cal[Calendar.HOUR_OF_DAY] = 0;
        cal[Calendar.MINUTE] = 0;
        cal[Calendar.SECOND] = 0;
        cal[Calendar.MILLISECOND] = 0;

        return cal.time
    }

    /**
     * 检查并显示广告
     */
    fun checkAndShowPublicity(activity: FragmentActivity, block: () -> Unit) {
        // The very first call only clears the flag and runs the action, without recording a show
        // time.
        if (TsMmkvUtils.getInstance().getBoolean(IS_FIRST, true)) {
            TsMmkvUtils.getInstance().putBoolean(IS_FIRST, false)
            block()
            return
        }

        val interval = TsAppConfigMgr.getColdHuiYuanShowInterval()
        // -1 表示不展示宣传，直接执行
        if (interval == -1) {
            block()
            return
        }

        val lastShowTime = TsMmkvUtils.getInstance().getLong(LAST_SHOW_TIME, 0)
        var isFirstResume = false
        val currentDate = Date()
        val currentCalendar = getTimeZero(currentDate)
        // With no stored time the default 0 is used, so the gap is counted from the epoch and is
        // usually far above the interval.
        val lastTimeCalendar = getTimeZero(Date(lastShowTime))
        val i = getIntervalDays(currentCalendar, lastTimeCalendar)
        if (i > interval) {
            TsMmkvUtils.getInstance().putLong(LAST_SHOW_TIME, currentDate.time)
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    if (isFirstResume) {
                        block()
                    }
                }
            })
            // addObserver brings a new observer up to the activity's current state at once, so a
            // resumed activity gets onResume inside that call; setting the flag only afterwards
            // keeps that catch-up call from running the action.
            isFirstResume = true
            userService?.logoutUser(activity)
        } else {
            block()
        }
    }
}
