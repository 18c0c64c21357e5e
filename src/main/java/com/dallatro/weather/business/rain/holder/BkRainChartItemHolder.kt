package com.dallatro.weather.business.rain.holder

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.R
import com.dallatro.weather.business.rain.bean.BkRainChartHolderBean
import com.dallatro.weather.databinding.BkLayoutItemWeatherChartBinding
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_sdk.config.TsAppConfigMgr
import com.component.statistic.event.BkMeteorologyItem
import com.component.statistic.helper.BkStatisticHelper
import com.service.graphic.BkWeatherGraphicService
import unnamed.DialogPermissionManager
import unnamed.LocationPermissionCallback
import unnamed.RegularPermissionDialogManager

/**
 * Hosts the minutely rain chart, a fragment supplied by the graphic service, inside this list
 * item's container, and gates chart clicks behind an optional permission dialog.
 */
class BkRainChartItemHolder(val binding: BkLayoutItemWeatherChartBinding, val innerFragment: Fragment) : TsCommItemHolder<Any>(binding.root, innerFragment) {
    /**
     * Resolved through ARouter only on first use and cast to the service type.
     */
    private val weatherChartService: BkWeatherGraphicService by lazy {
        ARouter.getInstance().navigation(BkWeatherGraphicService::class.java) as BkWeatherGraphicService
    }
    /**
     * The chart fragment from the latest successful attach; the click gate checks it and drops
     * clicks while it is null.
     */
    private var weatherFragment: Fragment? = null
    /**
     * Becomes true once a fragment has been put into the container, so later attaches never
     * replace it; reset to false when the attach fails.
     */
    private var isAdd = false
    /**
     * The latest bound bean, which onAttachedToWindow reads to build the chart.
     */
    private var mTopHolderBean: BkRainChartHolderBean? = null

    /**
     * 获取图形服务提供 内容view
     */
    private fun provideWeatherChartView(dataBean: ChartAssembleBean?, weatherDesc: String?, onItemClick: (onClick: () -> Unit) -> Unit): Fragment? {
        // A null dataBean yields no fragment, which makes onAttachedToWindow return early.
        if (dataBean == null) return null
        Log.w("dkkkkk", "=======>>>>> 0000 weatherDesc = ${weatherDesc}")

        // The holder's hashCode, as a string, is passed as a key, so each holder instance supplies
        // its own key.
        return weatherChartService.provideItemView(
            "${this.hashCode()}",
            dataBean.minutesEntity,
            dataBean.tempEntity,
            dataBean.windEntity,
            dataBean.humidityEntity,
            weatherDesc,
            onItemClick
        )
    }

    /**
     * Lets bindData rebuild the chart right away when new data arrives while the item is already
     * on screen.
     */
    private var isAttachToWindow = false

    override fun bindData(data: Any?, payloads: List<Any?>?) {
        // A non-null item of any other type makes this cast throw ClassCastException.
        bindData(data as BkRainChartHolderBean?, payloads)
    }

    override fun onAttachedToWindow() {
        if (mTopHolderBean == null) return

        try {
            isAttachToWindow = true
            Log.w("dkkkkk", "=======>>>>> 0000 mTopHolderBean!!.weatherDesc.toString = ${mTopHolderBean}")
            Log.w("dkkkkk", "=======>>>>> 0000 mTopHolderBean!!.weatherDesc = ${mTopHolderBean!!.weatherDesc}")
            // The chart calls this lambda with its own click action, and the lambda decides when
            // that action runs.
            val chartFragment = provideWeatherChartView(mTopHolderBean!!.dataBean, mTopHolderBean!!.weatherDesc) {onClick ->
                if(!TsAppConfigMgr.getsWitchPhoneDialogRain()){
                    onClick()
                }else {
                    if (weatherFragment != null) {
                        // Every listener callback runs onClick, so the click goes ahead whatever
                        // the user picks in the dialog.
                        val permissionStatus = DialogPermissionManager.getInstance().showPermissionDialog(
                            innerFragment.activity,
                            innerFragment,
                            "\u7528\u4e8e\u5206\u949f\u7ea7\u964d\u6c34\u7b97\u6cd5\u63a8\u8350",
                            object : RegularPermissionDialogManager.FinishListener() {
                                override fun onFinishListener() {
                                    onClick()
                                }
                            }, object : LocationPermissionCallback {
                                override fun clickCancel() {
                                    onClick()
                                }

                                override fun clickOpenPermision(permissionStatus: String?) {
                                    onClick()
                                }

                                override fun clickOpenSetting(permissionStatus: String?) {
                                    onClick()
                                }

                                override fun onPermissionFailure(deniedList: MutableList<String>?) {
                                    onClick()
                                }

                                override fun onPermissionFailureWithAskNeverAgain(deniedList: MutableList<String>?) {
                                    onClick()
                                }

                                override fun onPermissionSuccess() {
                                    onClick()
                                }
                            })
                        // When showPermissionDialog returns false, the click runs at once.
                        if (!permissionStatus) {
                            onClick()
                        }
                    }
                }
            } ?: return
            weatherFragment = chartFragment
            // Logged on each attach that yields a fragment, even when the container already holds
            // one.
            BkStatisticHelper.meteorologyShow(BkMeteorologyItem.CHART)

            if (weatherFragment != null && !isAdd) {
                val fragmentTransaction = mFragment.childFragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.item_chart_fragment_container,
                    weatherFragment!!
                )
                // Set before the commit; if the commit throws, the catch resets it so the next
                // attach tries again.
                isAdd = true
                // Runs the transaction at once and does not throw when state has already been
                // saved.
                fragmentTransaction.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        // Only the flag is cleared; the added fragment and isAdd stay as they are.
        isAttachToWindow = false
    }

    fun bindData(topHolderBean: BkRainChartHolderBean?, payloads: List<Any?>?) {
        super.bindData(topHolderBean, payloads)
        if (topHolderBean == null) return
        // A bean without chart data hides the container; otherwise it gets the normal bottom
        // margin.
        if (topHolderBean.dataBean == null) {
            setHomeViewGone(binding.itemChartFragmentContainer)
        } else {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        }
        // This block runs after the one above, so its margin and visibility settings win. With the
        // switch off, the container is made visible even when dataBean is null.
        if (TsAppConfigMgr.getSwitchNewsHome()) {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        } else {
            binding.itemChartFragmentContainer.visibility = View.VISIBLE
            setTabBottomMargin(binding.itemChartFragmentContainer)
        }
        Log.w(
            "dkkkkk",
            "=======>>>>> -11111 bindData = topHolderBean.weatherDesc = ${topHolderBean.weatherDesc}"
        )
        // Stored before any rebuild, so onAttachedToWindow reads the new bean.
        this.mTopHolderBean = topHolderBean

        try {
            // On a full bind, the chart is rebuilt only if the item is already attached. Otherwise
            // the later attach call builds it.
            if (payloads.isNullOrEmpty()) {
                if (isAttachToWindow) {
                    onAttachedToWindow()
                }
                return
            }
            for (payload in payloads) {
                // A null payload ends the loop, so any payloads after it are skipped.
                if (null == payload) return
                // A payload that is not an UpdateType throws here. The catch below handles it, and
                // the loop ends.
                when (payload as BkMultiTypeAdapter.UpdateType) {

                    // Only a MinutelyRain update rebuilds the chart; other update types are
                    // ignored.
                    BkMultiTypeAdapter.UpdateType.MinutelyRain -> {
                        if (isAttachToWindow) {
                            onAttachedToWindow()
                        }
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
