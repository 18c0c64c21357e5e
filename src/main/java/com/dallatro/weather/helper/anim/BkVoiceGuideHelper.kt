/*
 * Decides on each request whether to build a voice guide popup or to fall back to the bottom voice
 * tips handling, using counters and timestamps kept in TsMmkvUtils. requestVoiceGuidWindow reads
 * the configured show limit and interval from TsAppConfigMgr and compares them with the stored
 * show count and last show time. When it shows the popup, it records the new show before returning
 * it. Every path that returns null goes through showBottomGuideAnimation instead, and a single
 * instance is handed out through the companion's synchronized get().
 */
package com.dallatro.weather.helper.anim

import android.view.View
import android.widget.ImageView

import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.main.view.BkVoiceGuidePopup
import com.comm.common_sdk.config.TsAppConfigMgr
import com.zalrilor.libary.utils.TsMmkvUtils

import unnamed.TimeIntervalUtils

/**
 *  语音引导弹窗
 */
class BkVoiceGuideHelper private constructor() {

    private fun showBottomGuideAnimation(imageVoiceTips: ImageView?) {
        // When the tips flag is set, the view is left as it is and, 10 seconds later, the flag is
        // cleared and the current time is stored; otherwise the tips view is hidden.
        val isShow = TsMmkvUtils.getInstance().getBoolean("home_voice_tips_is_show_key", false)
        if (isShow) {
            BkMainApp.postDelay({
                TsMmkvUtils.getInstance().putBoolean("home_voice_tips_is_show_key", false)
                TsMmkvUtils.getInstance().putLong("home_voice_tips_last_time_key", System.currentTimeMillis())
            }, 10000)
        } else {
            if (imageVoiceTips != null) {
                imageVoiceTips.visibility = View.GONE
            }
        }
    }

    private fun showFirstGuideWindow(voiceContainer: View): BkVoiceGuidePopup {
        return BkVoiceGuidePopup(voiceContainer.context)
    }

    fun requestVoiceGuidWindow(anchorView: View?, imageVoiceTips: ImageView?): BkVoiceGuidePopup? {
        if (anchorView == null || imageVoiceTips == null) {
            return null
        }
        val voiceNewGuideType = TsMmkvUtils.getInstance().getInt("home_voice_new_guide_tips", -1)
        var config = TsAppConfigMgr.getVoiceGuideTime()
        val voiceGuideIntervalDay = TsAppConfigMgr.getVoiceGuideIntervalDay()
        if (config <= 0) {//配置次数小于等于0时不展示引导弹窗
            showBottomGuideAnimation(imageVoiceTips)
            return null
        }

        var totalShowTimes = TsMmkvUtils.getInstance().getInt("HOME_VOICE_GUIDE_TOTAL_SHOW_TIMES", 0)
        val lastShowTime = TsMmkvUtils.getInstance().getLong("HOME_VOICE_GUIDE_SHOW_TIME", 0)
        val boolean = TimeIntervalUtils.isIntervalPassed(System.currentTimeMillis(), lastShowTime, voiceGuideIntervalDay)
        // Example: limit 3, stored count 2 and a true interval check give count 3 and a popup; the
        // next call sees 3 < 3 as false and returns null.
        if (totalShowTimes < config && boolean) {
            totalShowTimes++
            TsMmkvUtils.getInstance().putInt("HOME_VOICE_GUIDE_TOTAL_SHOW_TIMES", totalShowTimes)
            TsMmkvUtils.getInstance().putLong("HOME_VOICE_GUIDE_SHOW_TIME", System.currentTimeMillis())
            return showFirstGuideWindow(anchorView)
        }
        showBottomGuideAnimation(imageVoiceTips)
        return null
    }

    companion object {

        private var instance: BkVoiceGuideHelper? = null
            get() {
                if (field == null) {
                    field = BkVoiceGuideHelper()
                }
                return field
            }

        @Synchronized
        fun get(): BkVoiceGuideHelper {
            return instance!!
        }
    }
}
