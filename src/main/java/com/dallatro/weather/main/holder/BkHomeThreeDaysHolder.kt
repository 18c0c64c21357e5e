/*
 * Shows a horizontal row of day forecasts on the home feed and opens the weather detail page for
 * the tapped day. The lazily built adapter is attached to the inner list in init. bindData fills
 * it only when the bean's refresh flag is set, then clears the flag, so later binds of the same
 * bean leave the list untouched.
 */
package com.dallatro.weather.main.holder

import androidx.recyclerview.widget.LinearLayoutManager

import com.dallatro.weather.databinding.BkItemThreeDaysWeatherBinding
import com.dallatro.weather.main.adapter.BkHomeThreeDaysAdapter
import com.dallatro.weather.main.bean.item.BkDaysThreeItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_sdk.instance.OsCurrentCity
import com.component.statistic.helper.BkStatisticHelper

import unnamed.NavigationHelper

class BkHomeThreeDaysHolder(private val binding: BkItemThreeDaysWeatherBinding) :
    TsCommItemHolder<BkDaysThreeItemBean>(binding.root) {

    private val threeDaysAdapter: BkHomeThreeDaysAdapter by lazy {
        // Each tap opens the detail page for the current city using the tapped day's date string.
        BkHomeThreeDaysAdapter { day, index ->
            NavigationHelper.openWeatherDetail(
                context,
                OsCurrentCity.instance.areaCode,
                OsCurrentCity.instance.cityName,
                day.dateStr
            )
            // Indexes 0 to 2 each send their own statistic event; any other index opens the detail
            // page without one.
            when (index) {
                0 -> BkStatisticHelper.homeClick("7","today")

                1 -> BkStatisticHelper.homeClick("8", "tomorrow")

                2 -> BkStatisticHelper.homeClick("9", "aftertomorrow")
            }
        }
    }


    init {
        binding.innerRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = threeDaysAdapter
        }
    }

    override fun bindData(bean: BkDaysThreeItemBean?, payloads: MutableList<Any>?) {
        if (bean == null) {
            return
        }
        if (bean.refresh) {
            // A null or empty list hides the whole card rather than showing an empty row, and the
            // flag is still cleared.
            if (bean.threeDays.isNullOrEmpty()){
                setHomeViewGone(binding.homeRootView)
            }else{
                setHomeViewVisible(binding.homeRootView)
                threeDaysAdapter.setNewData(bean.threeDays)
            }
            bean.refresh = false
        }
    }
}
