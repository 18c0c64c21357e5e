/*
 * Drives the 5x2 widget in the same way as the 4x3 one, with WIDGET_5X2, the "widget5X2" key and
 * updateCache5x2. Tapping play checks VoicePlayer.isPlaying() to decide between stopping and
 * starting playback. A PlayCallback keeps the "AppWidgetPlayState" flag and the widget's voice
 * display in step with playback.
 */
package com.dallatro.main.modules.appwidget

import android.content.Context
import com.zalrilor.libary.utils.log.TsLog
import unnamed.AppWidgetHelper
import unnamed.PlayCallback
import unnamed.SpHelper
import unnamed.ThreadPoolHelper
import unnamed.VoicePlayer
import unnamed.VoiceService
import unnamed.WidgetType

class BkAppWidget5x2Receiver : BkAbsBaseAppWidget() {

    companion object {
        /**
         * Cache key used by isExpire and requestData for this widget only.
         */
        const val TYPE = "widget5X2"
        const val CUR_TAG = "5X2"
    }

    /**
     * 点击刷新
     */
    override fun clickRefresh(context: Context?) {
        super.clickRefresh(context)
        TsLog.e("BaseAppWidget" + CUR_TAG, "点击刷新数据 ")
        AppWidgetHelper.getInstance().refreshWidget(context, WidgetType.WIDGET_5X2, BkAppWidget5x2Receiver::class.java)
        requestData(context, TYPE)
    }

    /**
     * 播放播报
     */
    override fun playVoice(context: Context?) {
        super.playVoice(context)
        TsLog.e("BaseAppWidget" + CUR_TAG, "语音播放状态 isPlaying = ${VoicePlayer.isPlaying()}")
        // If playback is already running, it is stopped at once. Otherwise
        // "isneed_stop_yuyin_play" is set to false first, so the new play is not treated as
        // stopped, and playback starts off the calling thread.
        if (VoicePlayer.isPlaying()) {
            VoicePlayer.setPlayingInfo(null, "")
            AppWidgetHelper.getInstance().stopVoice(context)
        }else{
            //再点击播放时，不播放停止
            SpHelper.put("isneed_stop_yuyin_play", false)
            ThreadPoolHelper.execute { VoiceService.getInstance().play(context) }
        }
        // Set after the toggle on each call. startPlay passes BkAppWidget5x2Receiver::class.java
        // to startVoice, which ties the started display to this widget; stopPlay only needs the
        // context.
        VoicePlayer.setCallback(object : PlayCallback{
            override fun startPlay() {
                SpHelper.put("AppWidgetPlayState", true)
                AppWidgetHelper.getInstance().startVoice(context, BkAppWidget5x2Receiver::class.java)

            }

            override fun stopPlay() {
                SpHelper.put("AppWidgetPlayState", false)
                AppWidgetHelper.getInstance().stopVoice(context)

            }

        })
    }

    override fun update(context: Context?) {
        // Expired cache leads to requestData; a still-valid one is redrawn through updateCache5x2
        // without a request.
        if (isExpire(TYPE)){ //缓存到期
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新请求数据")
            requestData(context, TYPE)
        }else{
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新缓存数据")
            AppWidgetHelper.getInstance().updateCache5x2(context)
        }
    }

    override fun delete(context: Context?) {
    }
}
