/*
 * Shows the city search page as a list of two fixed rows, of view types 1 and 2, drawn by
 * BkSearchWeatherAdapter, with buttons to open settings, open city search and close the page. On
 * each resume the list is rebuilt when the ad config load reports success or failure. It is also
 * rebuilt when a TsUpdateAdEvent arrives while the page is resumed. EventBus registration lasts
 * from initView to onDestroy.
 */
package com.component.modifycity.widget

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.config.listener.OsAdConfigListener
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.event.TsUpdateAdEvent
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity
import com.component.modifycity.R
import com.component.modifycity.adapters.BkSearchWeatherAdapter
import com.component.modifycity.databinding.BkFragmentSearchWeatherBinding
import com.component.modifycity.holders.BkSearchWeatherMyCityHolder
import com.component.statistic.base.BkStatistic
import com.component.statistic.helper.BkStatisticHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdLoader
import unnamed.ConfigCallback
import unnamed.ConfigManager
import unnamed.LeftDrawerListener
import unnamed.StatusBarHelper

/**
 *     desc: 城市搜索页
 */
@Route(path = "/editModule/searchWeatherActivityNews")
public class BkAddCityActivity : BkBaseBusinessActivity<BkFragmentSearchWeatherBinding>(),
    View.OnClickListener {

    /**
     * Built on first use in setRecyclerView. When the adapter hands over the my-city holder, this
     * callback keeps it and gives it the leftDrawerListener current at that moment, so a listener
     * assigned afterwards does not reach an existing holder.
     */
    private val adapter by lazy {
        BkSearchWeatherAdapter(
            this,
            lifecycle,
            { holder: BkSearchWeatherMyCityHolder ->
                myCityHolder = holder
                holder.leftDrawerListener = leftDrawerListener
            },
            false,
            this
        )
    }

    /**
     * True only between onResume and onPause; updateAd rebuilds the list only while it is true.
     */
    var isResume = false
    var leftDrawerListener: LeftDrawerListener? = null
    var myCityHolder: BkSearchWeatherMyCityHolder? = null

    val dataList = ArrayList<TsCommItemBean>()

    private fun setListData() {
        dataList.clear()
        // Each rebuild creates new anonymous items, so refresh flags set on the earlier items in
        // onResume do not carry over.
        dataList.add(object : TsCommItemBean() {
            override fun getViewType(): Int {
                return 1
            }
        })
        dataList.add(object : TsCommItemBean() {
            override fun getViewType(): Int {
                return 2
            }
        })
        adapter.replace(dataList)
    }

    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun setStatusBar() {
        //动态设置占位图高度
        val layoutParams = binding.weatherPlaceholderLeft.layoutParams
        // Sizing the placeholder to the status bar height keeps the content below the bar once
        // setTranslucentStatusBar lets the page draw under it.
        layoutParams.height = StatusBarHelper.getStatusBarHeight(this)
        binding.weatherPlaceholderLeft.layoutParams = layoutParams
    }


    override fun initView() {
        // Registered here and unregistered in onDestroy, so updateAd can fire at any time while
        // the page exists, with isResume as the gate.
        EventBus.getDefault().register(this)
        setStatusBar()
        StatusBarHelper.setTranslucentStatusBar(this)
        setRecyclerView()
        setListData()

        setOnFastDoubleClickListener(binding.weatherMainMine) {
            //跳转设置页
            ARouter.getInstance().build("/setting/main").navigation()
        }
        setOnFastDoubleClickListener(binding.vSearch) {
            //跳转城市搜索页
            BkStatisticHelper.searchPageClick("搜索")
            ARouter.getInstance().build("/editModule/addCityActivity2").navigation()
        }
        setOnFastDoubleClickListener(binding.vFinish) {
            finish()
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            //添加城市
            R.id.rlAddMore -> {
                // Finds the first row of view type 2; with the list from setListData this is
                // position 1, so the tap scrolls to the second row.
                var targetPos = -1
                for (position in dataList.indices) {
                    val itemBean = dataList[position]
                    if (itemBean.viewType == 2) {
                        targetPos = position
                        break
                    }
                }
                // If no row of type 2 exists, the tap neither logs nor scrolls.
                if (targetPos >= 0) {
                    BkStatisticHelper.searchPageClick("添加城市")
                    binding.recyclerView.smoothScrollToPosition(targetPos)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        isResume = false

        BkStatistic.onViewPageEnd("page_end_search_page", "")

    }

    override fun onResume() {
        super.onResume()
        isResume = true

        BkStatistic.onViewPageStart("page_start_search_page")

        for (itemEntity in dataList) {
            itemEntity.refresh = true
        }

        // Both callbacks are empty, so the result of this request is not used on this page.
        val configLoader = ConfigManager.getInstance()
        configLoader.requestConfig(this, object : ConfigCallback {
            override fun onConfigSuccess() {
            }

            override fun onConfigFailed(code: Int) {
            }
        })

        // The list is rebuilt whether the ad config load succeeds or fails, so a failed load still
        // refreshes the rows.
        AdLoader.getInstance().loadAdConfig(this, "", object : OsAdConfigListener {

            override fun onSuccess() {
                setListData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setListData()
            }
        })
    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: TsUpdateAdEvent?) {
        // Events that arrive while the page is paused are dropped; the next onResume rebuilds the
        // list through the ad config callback.
        if (isResume) setListData()
    }
}
