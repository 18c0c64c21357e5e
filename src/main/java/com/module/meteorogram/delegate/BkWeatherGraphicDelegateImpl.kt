/*
 * Provides the weather graphic module's screens to other modules through ARouter. provideItemView
 * reuses or creates one chart fragment per area code and holds it only through weak references. It
 * fills in the chart's description and rain values, and routes taps so that opening the graphic
 * page passes through the row's onItemClick. refreshData then updates whichever chart was provided
 * last. turnToWeatherGraphicPage starts the graphic activity with the checked series as an extra,
 * and provideGraphicFragment returns the fragment class for hosts that embed it.
 */
package com.module.meteorogram.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.TsMinutelyShowerImages
import com.module.meteorogram.mvp.ui.activity.BkWeatherGraphicActivity
import com.module.meteorogram.mvp.ui.fragment.BkWeatherChartFragment
import com.module.meteorogram.mvp.ui.fragment.BkWeatherGraphicFragment
import com.service.graphic.BkWeatherGraphicService
import com.service.graphic.utils.BkCheckedUtil
import java.lang.ref.WeakReference

/**
 * The weather graphic module's provider: the small chart of the rain page and day details, the
 * graphic tab page and the graphic page.
 */
@Route(path = "/weathergraphic/service")
class BkWeatherGraphicDelegateImpl : BkWeatherGraphicService {

    private var context: Context? = null
    /**
     * Points at the chart returned by the latest provideItemView call, whatever its area code;
     * refreshData writes only to this chart.
     */
    private var lastChart: WeakReference<BkWeatherChartFragment>? = null
    /** The chart made for each key (the row showing it), so the row's later data reach it. */
    private val charts = HashMap<String, WeakReference<BkWeatherChartFragment>>()

    override fun init(context: Context?) {
        this.context = context
    }

    override fun provideItemView(
        areaCode: String,
        waterEntity: TsMinutelyShowerImages?,
        tempEntity: TsMinutelyShowerImages,
        windEntity: TsMinutelyShowerImages,
        humidityEntity: TsMinutelyShowerImages,
        desc: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment {
        // When the weak reference has been cleared, a new fragment is made and stored under the
        // same key. For example, a second call for an area whose chart is still alive returns that
        // same instance with the new data.
        val chart = charts[areaCode]?.get() ?: BkWeatherChartFragment()
        charts[areaCode] = WeakReference(chart)
        chart.desc = desc
        chart.values = waterEntity?.values
        chart.onItemClick = onItemClick
        // Reads chart.context at tap time, so the page opens only while the fragment is attached;
        // otherwise the tap does nothing.
        chart.openGraphic = {
            chart.context?.let {
                // Rain data present opens the page on the rain series; a null waterEntity opens it
                // on temperature.
                turnToWeatherGraphicPage(it, if (waterEntity != null) BkCheckedUtil.CHECK_WATER else BkCheckedUtil.CHECK_TEMP)
            }
        }
        // Replaced on every call, so after charts for areas A and then B are provided, refreshData
        // updates B.
        lastChart = WeakReference(chart)
        return chart
    }

    /** Shows the new description and rain values on the chart made last. */
    override fun refreshData(
        waterEntity: TsMinutelyShowerImages?,
        tempEntity: TsMinutelyShowerImages,
        windEntity: TsMinutelyShowerImages,
        humidityEntity: TsMinutelyShowerImages,
        desc: String?,
    ) {
        // Does nothing when no chart was provided yet or the last one has been collected.
        lastChart?.get()?.desc = desc
        lastChart?.get()?.values = waterEntity?.values
    }

    /**
     * A Class<BkWeatherGraphicFragment> is not a Class<Fragment> to Kotlin's type checker, hence
     * the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideGraphicFragment(context: Context): Class<Fragment> =
        BkWeatherGraphicFragment::class.java as Class<Fragment>

    override fun turnToWeatherGraphicPage(context: Context, checked: String) {
        val intent = Intent(context, BkWeatherGraphicActivity::class.java)
        intent.putExtra(BkCheckedUtil.CHECKED, checked)
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
