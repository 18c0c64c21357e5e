/*
 * Handles the 5x1 widget: a click refresh redraws it as WIDGET_5X1 and then calls requestData with
 * TYPE. update chooses between requestData and updateCache5x1 according to isExpire(TYPE).
 */
package com.dallatro.main.modules.appwidget

import android.content.Context
import com.zalrilor.libary.utils.log.TsLog
import unnamed.AppWidgetHelper
import unnamed.WidgetType

class BkAppWidget5x1Receiver : BkAbsBaseAppWidget() {

    companion object {
        const val TYPE = "widget5X1"
        const val CUR_TAG = "5X1"
    }

    /**
     * 点击刷新
     */
    override fun clickRefresh(context: Context?) {
        super.clickRefresh(context)
        TsLog.e("BaseAppWidget" + CUR_TAG, "点击刷新数据 ")
        AppWidgetHelper.getInstance().refreshWidget(context, WidgetType.WIDGET_5X1, BkAppWidget5x1Receiver::class.java)
        requestData(context, TYPE)
    }

    /**
     * 播放播报
     */
    override fun playVoice(context: Context?) {
        // Only the base behaviour runs here; unlike the 4x3 and 5x2 receivers, no playback toggle
        // or callback is set.
        super.playVoice(context)
    }

    override fun update(context: Context?) {
        if (isExpire(TYPE)){ //缓存到期
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新请求数据")
            requestData(context, TYPE)
        }else{
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新缓存数据")
            AppWidgetHelper.getInstance().updateCache5x1(context)
        }
    }
    override fun delete(context: Context?) {
    }
}
