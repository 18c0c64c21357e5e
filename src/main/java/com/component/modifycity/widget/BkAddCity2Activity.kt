/*
 * Runs the name search of the add-city flow. The trimmed keyword goes through BkSearchCityRequest,
 * and the results fill a BkAreaListAdapter whose rows show areaName. A tapped result becomes a
 * followed city through BkWeatherCityHelper and addAttention. The page closes only when
 * addAttention reports that the city was added; otherwise a toast says it is already there. The
 * no-result text tells a failed request apart from an empty answer.
 */
package com.component.modifycity.widget

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.TsSearchCityResponseEntity
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity
import com.component.modifycity.R
import com.component.modifycity.adapters.BkAreaListAdapter
import com.component.modifycity.databinding.BkActivityAddCity2Binding
import com.component.modifycity.databinding.BkSearchCityItemBinding
import com.component.modifycity.helper.BkSearchCityRequest
import com.component.modifycity.utils.BkWeatherCityHelper
import com.component.modifycity.utils.addAttention
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.TsToastUtils

/**
 * The city search: a name typed and searched (keyboard search key or the search icon) lists the
 * matching areas of the weather server; a tap follows that city and closes the page.
 */
@Route(path = "/editModule/addCityActivity2")
class BkAddCity2Activity : BkBaseBusinessActivity<BkActivityAddCity2Binding>() {

    /**
     * Bound in initView from the included search box; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchBox: BkSearchCityItemBinding

    private val adapter = BkAreaListAdapter<TsSearchCityResponseEntity> { it.areaName }

    override fun initView() {
        searchBox = BkSearchCityItemBinding.bind(binding.searchBox)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The position indexes the adapter's current list, so a tap always refers to the latest
        // search results.
        adapter.setOnItemClickListener { _, _, position -> addCity(adapter.getItem(position)) }

        // Only the keyboard's search action is handled and consumed; returning false for other
        // actions leaves them to the default handling.
        searchBox.etSearchCityContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        searchBox.ivSearchCitySearchIcon.setOnFastDoubleClickListener { search() }
        // Clearing empties the text and the list and hides the message, which puts the page back
        // to how it opened.
        searchBox.rlSearchCityClear.setOnFastDoubleClickListener {
            searchBox.etSearchCityContent.setText("")
            adapter.setList(null)
            binding.tvNoResult.visibility = View.GONE
        }
        binding.tvCancel.setOnFastDoubleClickListener { finish() }
    }

    /**
     * An empty or blank keyword does nothing.
     */
    private fun search() {
        // The keyword is trimmed, for example "  Paris " becomes "Paris" and "   " becomes empty.
        val keyword = searchBox.etSearchCityContent.text.toString().trim()
        if (keyword.isEmpty()) {
            return
        }
        // The click is counted only when a search is actually sent.
        BkStatisticHelper.searchPageClick("搜索")
        BkSearchCityRequest.searchCity(this, keyword) { cities ->
            adapter.setList(cities)
            when {
                // A null list means the request failed or returned no success, which is shown
                // differently from a successful empty answer.
                cities == null -> showNoResult(R.string.bk_search_failed)
                cities.isEmpty() -> showNoResult(R.string.bk_search_no_result)
                else -> binding.tvNoResult.visibility = View.GONE
            }
        }
    }

    private fun showNoResult(text: Int) {
        binding.tvNoResult.setText(text)
        binding.tvNoResult.visibility = View.VISIBLE
    }

    private fun addCity(city: TsSearchCityResponseEntity) {
        // addAttention returns false when the city was not added; the page then stays open so
        // another result can be picked.
        if (BkWeatherCityHelper.getUserSearchAttentionCityEntity(city).addAttention()) {
            finish()
        } else {
            TsToastUtils.setToastStrShort(getString(R.string.bk_city_already_added))
        }
    }
}
