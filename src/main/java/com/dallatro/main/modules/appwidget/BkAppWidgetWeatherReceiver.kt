/*
 * Handles the weather widget: a tap records a click statistic for ACTION "1", redraws the widget
 * as WIDGET_WEATHER and calls requestData with TYPE. update requests data once isExpire(TYPE) is
 * true and otherwise redraws from cache. onEnabled either shows a dialog on the current activity
 * or posts a TsWidgetDialogEvent, then calls addZujianResult.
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

class BkAppWidgetWeatherReceiver : BkAbsBaseAppWidget() {

    companion object {
        /**
         * "1" labels this widget in the click statistic, the enable dialog and the addition
         * record.
         */
        const val ACTION = "1"
        const val TYPE = "widgetWeather"
        const val CUR_TAG = "Weather"
    }

    /**
     * 点击刷新---> 点击小组件
     */
    override fun clickRefresh(context: Context?) {
        super.clickRefresh(context)
        TsLog.e("BaseAppWidget" + CUR_TAG, "点击刷新数据 ")
        BkStatisticHelper.eventClick(ACTION, "内容", "zujian_click")
        AppWidgetHelper.getInstance().refreshWidget(context, WidgetType.WIDGET_WEATHER, BkAppWidgetWeatherReceiver::class.java)
        requestData(context, TYPE)

    }

    /**
     * 启动
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // The logged activity is the same value that decides the branch below, so a null here
        // means the event path is taken.
        TsLog.e("snow","创建成功！=="+BkAppWidgetWeatherReceiver::class.java.simpleName+" activity="+ApplicationHelper.getInstance().currentActivity);
        // Direct display needs a current activity; without one, the dialog request is posted on
        // EventBus with the same ACTION.
        if (ApplicationHelper.getInstance().currentActivity != null){
            WidgetDialogHelper.show(ApplicationHelper.getInstance().currentActivity, ACTION)
        }else{
            EventBus.getDefault().post(TsWidgetDialogEvent(ACTION))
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
        // Expired cache calls requestData; otherwise the generic updateCache redraws this receiver
        // from cache.
        if (isExpire(TYPE)){ //缓存到期
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新请求数据")
            requestData(context, TYPE)
        }else{
            TsLog.e("BaseAppWidget" + CUR_TAG, "刷新缓存数据")
            AppWidgetHelper.getInstance().updateCache(context, BkAppWidgetWeatherReceiver::class.java)
        }
    }

    override fun delete(context: Context?) {
    }
}
