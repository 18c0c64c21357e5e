package com.dallatro.main.modules.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.service.main.BkWeatherMainService
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog

/**
 * Base of the desktop widgets. The system's update and delete calls become update and delete;
 * the widget's own buttons send ACTION_CLICK_REFRESH or ACTION_PLAY_VOICE to the receiver,
 * which become clickRefresh and playVoice.
 */
abstract class BkAbsBaseAppWidget : AppWidgetProvider() {

    companion object {
        private const val TAG = "BaseAppWidget"

        /** Broadcast by a widget's refresh area. */
        const val ACTION_CLICK_REFRESH = "com.dallatro.main.appwidget.CLICK_REFRESH"

        /** Broadcast by a widget's voice button. */
        const val ACTION_PLAY_VOICE = "com.dallatro.main.appwidget.PLAY_VOICE"

        /** Widget data older than this is requested again. */
        const val EXPIRE_TIME = 30 * 60 * 1000L

        private const val KEY_REQUEST_TIME = "app_widget_request_time_"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            ACTION_CLICK_REFRESH -> clickRefresh(context)
            ACTION_PLAY_VOICE -> playVoice(context)
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        update(context)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        delete(context)
    }

    /**
     * The refresh area was tapped; subclasses redraw and request data.
     */
    open fun clickRefresh(context: Context?) {
        TsLog.d(TAG, "${javaClass.simpleName} click refresh")
    }

    /**
     * The voice button was tapped; widgets with a voice button start or stop the broadcast.
     */
    open fun playVoice(context: Context?) {
        TsLog.d(TAG, "${javaClass.simpleName} click voice")
    }

    /** The system asks the widget to redraw. */
    abstract fun update(context: Context?)

    /** Widgets of this kind were removed from the desktop. */
    abstract fun delete(context: Context?)

    /**
     * True when the data of widget type has not been requested within EXPIRE_TIME.
     */
    fun isExpire(type: String): Boolean {
        val last = TsMmkvUtils.getInstance().getLong(KEY_REQUEST_TIME + type, 0L)
        return System.currentTimeMillis() - last >= EXPIRE_TIME
    }

    /**
     * Asks the main module for fresh widget data and records the time for isExpire. Without a
     * context or the main module nothing is requested.
     */
    fun requestData(context: Context?, type: String) {
        if (context == null) {
            return
        }
        val mainService = ARouter.getInstance().navigation(BkWeatherMainService::class.java) ?: return
        TsMmkvUtils.getInstance().putLong(KEY_REQUEST_TIME + type, System.currentTimeMillis())
        mainService.refreshWidgetData(context)
    }
}
