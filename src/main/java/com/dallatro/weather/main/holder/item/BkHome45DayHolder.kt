package com.dallatro.weather.main.holder.item

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.TsCommItemHolder
import com.dallatro.weather.databinding.BkItemHome45dayWeatherNewBinding
import com.dallatro.weather.main.bean.item.BkHomeDay45ItemBeanNew
import com.service.fortyfive.BkFortyFiveDaysService

/**
 * Home row of the 45-day forecast: the days come from the 45-day module's item view, a tap opens
 * its page.
 */
class BkHome45DayHolder(private val binding: BkItemHome45dayWeatherNewBinding) :
    TsCommItemHolder<BkHomeDay45ItemBeanNew>(binding.root) {

    override fun bindData(bean: BkHomeDay45ItemBeanNew?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // Partial refreshes (ads) leave the days in place.
        if (!payloads.isNullOrEmpty()) return
        val days = bean?.day45List
        if (days.isNullOrEmpty()) {
            setHomeViewGone(binding.root)
            return
        }
        setHomeViewVisible(binding.root)
        val service = ARouter.getInstance().navigation(BkFortyFiveDaysService::class.java)
        binding.container.removeAllViews()
        binding.container.addView(service.provideItemViewNew(context, "" + this.hashCode(), days))
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            service.turnToFortyFiveDaysPage(context, "home_page")
        }
    }
}
