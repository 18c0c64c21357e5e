/*
 * Drives the 4x3 widget: a click refresh redraws it as WIDGET_4X3 and then calls requestData with
 * TYPE, and update either requests data or redraws from cache through updateCache4x3, depending on
 * isExpire(TYPE). playVoice toggles voice playback, sharing state through VoicePlayer and the
 * SpHelper keys "isneed_stop_yuyin_play" and "AppWidgetPlayState".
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

class BkAppWidget4x3Receiver : BkAbsBaseAppWidget() {

    companion object {
        /**
         * Key passed to both isExpire and requestData; each receiver has its own key, so this one
         * only asks about the 4x3 cache.
         */
        const val TYPE = "widget4X3"
        const val CUR_TAG = "4X3"
    }

    /**
     * 点击刷新
     */
    override fun clickRefresh(context: Context?) {
        super.clickRefresh(context)
        TsLog.e("BaseAppWidget" + CUR_TAG, "点击刷新数据 ")
        AppWidgetHelper.getInstance().refreshWidget(context, WidgetType.WIDGET_4X3, BkAppWidget4x3Receiver::class.java)
        requestData(context, TYPE)
    }

    /**
     * 播放播音
     */
    override fun playVoice(context: Context?) {
        super.playVoice(context)
        TsLog.e("BaseAppWidget" + CUR_TAG, "语音播放状态 isPlaying = ${VoicePlayer.isPlaying()}")
        // Toggle: if playback is running, the playing info is cleared and stopVoice is called.
        // Otherwise the stop flag is reset to false before VoiceService.play runs on a pool thread
        // rather than on the receiver's calling thread.
        if (VoicePlayer.isPlaying()) {
            VoicePlayer.setPlayingInfo(null, "")
            AppWidgetHelper.getInstance().stopVoice(context)
        } else {
            //再点击播放时，不播放停止
            SpHelper.put("isneed_stop_yuyin_play", false)
            ThreadPoolHelper.execute { VoiceService.getInstance().play(context) }
        }
        // The callback is registered on every tap, whether this tap started or stopped playback.
        // It copies each start or stop into AppWidgetPlayState and calls startVoice with this
        // receiver's class or stopVoice.
        VoicePlayer.setCallback(object : PlayCallback{
            override fun startPlay() {
                SpHelper.put("AppWidgetPlayState", true)
                AppWidgetHelper.getInstance().startVoice(context, BkAppWidget4x3Receiver::class.java)
            }

            override fun stopPlay() {
                SpHelper.put("AppWidgetPlayState", false)
                AppWidgetHelper.getInstance().stopVoice(context)
            }
        })
    }

    override fun update(context: Context?) {
        // When the cache has expired, requestData is called; otherwise the 4x3-specific
        // updateCache4x3 redraws from what is stored.
        if (isExpire(TYPE)){ //缓存到期
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新请求数据")
            requestData(context, TYPE)
        }else{
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新缓存数据")
            AppWidgetHelper.getInstance().updateCache4x3(context)
        }
    }

    override fun delete(context: Context?) {
    }
}
