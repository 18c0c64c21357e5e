/*
 * Hosts a widget view. On construction it looks up BkWeatherMainService through ARouter and asks
 * it for a view built for the activity. That view is added to the item's frame. bindData is not
 * overridden here, so this class adds the view once per holder.
 */
package com.dallatro.weather.main.holder.item

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.databinding.BkLayoutItemPlugBinding
import com.dallatro.weather.main.bean.item.BkHomeWidgetItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.service.main.BkWeatherMainService

class BkPlugItemHolder(val binding: BkLayoutItemPlugBinding, val mActivity: Activity?) : TsCommItemHolder<BkHomeWidgetItemBean>(binding.root) {


    init {
        initView()
    }

    fun initView() {
        val bkWeatherMainService =
            ARouter.getInstance().navigation(BkWeatherMainService::class.java)
        // Throws if the holder was built with a null activity.
        val widgetView = bkWeatherMainService.getWidgetView(mActivity!!)
        binding.frgItem.addView(widgetView)
    }
}
