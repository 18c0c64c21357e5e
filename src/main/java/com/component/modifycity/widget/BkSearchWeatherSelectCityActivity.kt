/*
 * Loads the areas of one province as soon as the page starts and lets the user follow one of them.
 * The request is tied to this page's lifecycle, so results that arrive after the page is destroyed
 * are dropped. A tap goes through BkWeatherCityHelper.getUserAttentionCityEntity and addAttention.
 */
package com.component.modifycity.widget

import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity
import com.component.modifycity.R
import com.component.modifycity.adapters.BkAreaListAdapter
import com.component.modifycity.databinding.BkActivitySearchWeatherSelectCityBinding
import com.component.modifycity.entitys.BkAreaEntity
import com.component.modifycity.helper.BkSearchCityRequest
import com.component.modifycity.utils.BkWeatherCityHelper
import com.component.modifycity.utils.addAttention
import com.zalrilor.libary.utils.TsToastUtils

/**
 * Picks a city inside the province given by the "provinceAreaCode" extra (from IP location): the
 * weather server's areas of that province; a tap follows that city and closes the page.
 */
class BkSearchWeatherSelectCityActivity : BkBaseBusinessActivity<BkActivitySearchWeatherSelectCityBinding>() {

    private val adapter = BkAreaListAdapter<BkAreaEntity> { it.name }

    override fun initView() {
        binding.vBack.setOnFastDoubleClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The page closes only when addAttention returns true. Otherwise the city was not added, a
        // toast is shown and the list stays for another pick.
        adapter.setOnItemClickListener { _, _, position ->
            if (BkWeatherCityHelper.getUserAttentionCityEntity(adapter.getItem(position)).addAttention()) {
                finish()
            } else {
                TsToastUtils.setToastStrShort(getString(R.string.bk_city_already_added))
            }
        }
        // A missing extra sends a null provinceAreaCode. A failed request passes null to setList,
        // while an empty answer passes an empty list.
        BkSearchCityRequest.getAreaList(this, intent.getStringExtra("provinceAreaCode")) { areas ->
            adapter.setList(areas)
        }
    }
}
