/*
 * Handles the clock widget: a tap logs a click statistic under ACTION, redraws the widget as
 * WIDGET_CLOCK and calls requestData with TYPE. update requests data or redraws through the shared
 * updateCache, depending on isExpire(TYPE). When the widget is enabled, a dialog for ACTION is
 * shown, or an event is posted, and the addition is recorded.
 */
package com.dallatro.main.modules.appwidget

import android.content.Context
import com.comm.common_res.event.TsWidgetDialogEvent
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.log.TsLog
import org.simple.eventbus.EventBus
import unnamed.ApplicationHelper
import unnamed.AppWidgetHelper
import unnamed.WidgetDialogHelper
import unnamed.WidgetType

class BkAppWidgetClockReceiver : BkAbsBaseAppWidget() {

    companion object {
        /**
         * "2" identifies this widget in statistics and in the enable dialog; the weather and rain
         * receivers use "1" and "3".
         */
        const val ACTION = "2"
        const val TYPE = "widgetClock"
        const val CUR_TAG = "Clock"
    }

    /**
     * 点击刷新---> 点击小组件
     */
    override fun clickRefresh(context: Context?) {
        super.clickRefresh(context)
        TsLog.e("BaseAppWidget" + CUR_TAG, "点击刷新数据 ");
        BkStatisticHelper.eventClick(ACTION, "内容", "zujian_click")
        AppWidgetHelper.getInstance().refreshWidget(context, WidgetType.WIDGET_CLOCK, BkAppWidgetClockReceiver::class.java)
        requestData(context, TYPE)

    }

    /**
     * 启动
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        TsLog.e("snow","创建成功！=="+BkAppWidgetClockReceiver::class.java.simpleName);
        // WidgetDialogHelper.show needs an activity. When none is current, a TsWidgetDialogEvent
        // carrying ACTION is posted on EventBus for a subscriber to handle instead.
        if (ApplicationHelper.getInstance().currentActivity != null){
            WidgetDialogHelper.show(ApplicationHelper.getInstance().currentActivity, BkAppWidgetClockReceiver.ACTION)
        }else{
            EventBus.getDefault().post(TsWidgetDialogEvent(BkAppWidgetClockReceiver.ACTION))
        }
        BkStatisticHelper.addZujianResult(ACTION)
    }
    /**
     * 播放播报
     */
    override fun playVoice(context: Context?) {
        super.playVoice(context)
    }

    override fun update(context: Context?) {
        if (isExpire(TYPE)){ //缓存到期
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新请求数据")
            requestData(context, TYPE)
        }else{
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新缓存数据")
            // Unlike the sized widgets, this uses the generic updateCache and passes this
            // receiver's class to it.
            AppWidgetHelper.getInstance().updateCache(context, BkAppWidgetClockReceiver::class.java)
        }
    }

    override fun delete(context: Context?) {
    }
}
