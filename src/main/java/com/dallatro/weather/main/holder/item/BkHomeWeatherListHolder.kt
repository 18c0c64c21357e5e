/*
 * Hosts a weather-list view supplied by BkWeatherListService through ARouter, with an ad slot
 * beneath it. A full bind clears and refills the container, hides the like area with a 15dp bottom
 * margin, and loads the ad. An Ad payload reloads only the ad. The holder also receives
 * TsUpdateZanViewEvent on the main thread and calls setDianZanView for events that did not come
 * from itself.
 */
package com.dallatro.weather.main.holder.item

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.databinding.BkItemHomeWeatherListBinding
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.dallatro.weather.main.bean.item.BkHomeWeatherListBean
import com.comm.common_res.entity.event.TsUpdateZanViewEvent
import com.comm.common_res.holder.TsCommItemHolder
import com.component.statistic.helper.BkWeatherListStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.service.weatherlist.BkWeatherListService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdLoader

/**
 * 天气列表页
 */
class BkHomeWeatherListHolder (private var binding: BkItemHomeWeatherListBinding
                                    , ): TsCommItemHolder<BkHomeWeatherListBean>(binding.root) {

    init {
        EventBus.getDefault().register(this)
    }


    private fun showZanView() {
        // The cast throws if the parent supplies a non-margin params type.
        val layoutParams: ViewGroup.MarginLayoutParams = binding.container.getLayoutParams() as ViewGroup.MarginLayoutParams
        binding.zanContainer.visibility = View.GONE
        layoutParams.bottomMargin = TsDisplayUtils.dip2px(mContext, 15f)
        // Reassigning the params applies the margin change through setLayoutParams.
        binding.container.layoutParams = layoutParams
    }

    /**
     * 点赞组件
     */
    private fun setDianZanView() {
    }

    /**
     * 加载广告
     */
    fun loadAd() {
        // mContext must be an Activity, or the cast throws.
        AdLoader.loadPushAd(mContext as Activity, binding.adContainer, "bk_weather_list_corner", "weather list")
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: TsUpdateZanViewEvent) {
        // The event carries a sender's hashCode as a string; matching this holder's own value
        // skips the refresh.
        if (!TextUtils.equals("" + hashCode(), event.hashCode)) {
            setDianZanView()
        }
    }

    override fun bindData(bean: BkHomeWeatherListBean?,payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        if (payloads.isNullOrEmpty()) {
            BkWeatherListStatisticHelper.weatherlistShow()
            binding.container.removeAllViews()
            val view = ARouter.getInstance()
                .navigation(BkWeatherListService::class.java)
                .getWeatherListView(context)
            if (view != null) {
                binding.container.addView(view)
            }
            showZanView()
            loadAd()
        } else {
            try {
                for (i in payloads.indices) {
                    // A payload that is not an UpdateType throws here and ends the loop through
                    // the catch.
                    val update = payloads[i] as BkMultiTypeAdapter.UpdateType
                    when (update) {
                        BkMultiTypeAdapter.UpdateType.Ad -> loadAd()
                        else -> {}
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
