package com.dallatro.weather.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.view.View
import com.comm.common_res.adapter.TsCommAdapter
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.widget.recyclerview.TsChildRecyclerView
import com.dallatro.weather.databinding.BkItemHome45dayWeatherNewBinding
import com.dallatro.weather.databinding.BkItemHomeSurroundingCityBinding
import com.dallatro.weather.databinding.BkItemHomeWeatherListBinding
import com.dallatro.weather.databinding.BkItemThreeDaysWeatherBinding
import com.dallatro.weather.databinding.BkItemWeatherVideoBinding
import com.dallatro.weather.databinding.BkLayoutItemHome15DayBinding
import com.dallatro.weather.databinding.BkLayoutItemHomeBinding
import com.dallatro.weather.databinding.BkLayoutItemHomeTodayHourBinding
import com.dallatro.weather.databinding.BkLayoutItemHomeTomorrowHourBinding
import com.dallatro.weather.databinding.BkLayoutItemLivingBinding
import com.dallatro.weather.databinding.BkLayoutItemPlaceHolderHolderBinding
import com.dallatro.weather.databinding.BkLayoutItemPlugBinding
import com.dallatro.weather.main.bean.item.BkDays45ItemBean
import com.dallatro.weather.main.bean.item.BkHomeItemBean
import com.dallatro.weather.main.holder.BkHomeItemHolder
import com.dallatro.weather.main.holder.BkHomeThreeDaysHolder
import com.dallatro.weather.main.holder.item.BkHome15DayHolder
import com.dallatro.weather.main.holder.item.BkHome45DayHolder
import com.dallatro.weather.main.holder.item.BkHomeTodayHourHolder
import com.dallatro.weather.main.holder.item.BkHomeTomorrowHourHolder
import com.dallatro.weather.main.holder.item.BkHomeWeatherListHolder
import com.dallatro.weather.main.holder.item.BkHomeWeatherVideoHolder
import com.dallatro.weather.main.holder.item.BkLivingItemHolder
import com.dallatro.weather.main.holder.item.BkPlaceHolderHolder
import com.dallatro.weather.main.holder.item.BkPlugItemHolder
import com.dallatro.weather.main.holder.item.BkSurroundingCityItemHolder
import com.dallatro.weather.main.holder.item.BkWeatherComNewsItemHolder
import com.module.video.core.holder.BkVideoNewsHolder
import com.module.video.databinding.BkVideoItemNewsBinding
import org.simple.eventbus.EventBus
import unnamed.StringCallback
import unnamed.WeatherCallback

/**
 * The home weather list of one city. Each row's bean names its view type, which picks the
 * holder; rows without a holder of their own (and null rows) get an empty place holder, so the
 * positions the page computes on its list stay valid. Partial refreshes are sent as UpdateType
 * payloads.
 *
 * @param newsFlag news channel of this page ("news_home_main_" + area code)
 */
class BkMultiTypeAdapter(
    private val mActivity: Activity?,
    private val mFragment: Fragment,
    list: MutableList<TsCommItemBean>?,
    private val newsFlag: String
) : TsCommAdapter(mFragment.lifecycle) {

    /** What a partial refresh of a row is about; passed as the notify payload. */
    enum class UpdateType {
        RealTime,
        RealTime_Satellite,
        MinutelyRain,
        Ad,
        News,
        NewsCollapsed,
        NewsExpanded,
        WeatherVideo,
        NearbyWeather
    }

    /** Whether the news rows are the first visible rows of the page; kept for the page. */
    class TabStatus {
        var newsVisible: Boolean = false
    }

    private var mFragmentCallback: WeatherCallback? = null
    private var mStatisticCallback: StringCallback? = null
    private val currentTabStatus = TabStatus()
    private var newsBackground = false

    /** True while the rows come from the cache rather than from the server. */
    var isCacheData = false
        private set

    /** Holders made by this adapter, for the banner and destroy calls. */
    private val holders = mutableListOf<TsCommItemHolder<*>>()

    init {
        if (!list.isNullOrEmpty()) {
            mList.addAll(list)
        }
    }

    fun setFragmentCallback(callback: WeatherCallback?) {
        mFragmentCallback = callback
    }

    fun setStatisticCallback(callback: StringCallback?) {
        mStatisticCallback = callback
    }

    fun getStatisticCallback(): StringCallback? = mStatisticCallback

    fun getCurrentTabStatus(): TabStatus = currentTabStatus

    /** Replaces the rows; every bean is marked for a full redraw. */
    fun replace(data: List<TsCommItemBean?>?, isCacheData: Boolean) {
        this.isCacheData = isCacheData
        data?.forEach { it?.refresh = true }
        mList.clear()
        if (data != null) {
            // Null rows are kept (as place holders) so positions match the page's list.
            @Suppress("UNCHECKED_CAST")
            mList.addAll(data as List<TsCommItemBean>)
        }
        notifyDataSetChanged()
    }

    /** The real-time row's bean, or null before the first data. */
    fun getHomeItemBean(): BkHomeItemBean? =
        mList.firstOrNull { it is BkHomeItemBean } as BkHomeItemBean?

    /** Swaps in a fresh 45-day bean and redraws its row; nothing happens if there is none. */
    fun updateItemBeanData(bean: BkDays45ItemBean) {
        val index = mList.indexOfFirst { it is BkDays45ItemBean }
        if (index < 0) return
        bean.refresh = true
        mList[index] = bean
        notifyItemChanged(index)
    }

    /**
     * The inner list the page hands its nested scrolling to: the first TsChildRecyclerView inside
     * a row on screen (a news row's list), or null when no row has one.
     */
    fun getCurrentChildRecyclerView(): TsChildRecyclerView? {
        holders.forEach { holder ->
            if (holder.itemView.isAttachedToWindow) {
                findChildList(holder.itemView)?.let { return it }
            }
        }
        return null
    }

    private fun findChildList(view: View): TsChildRecyclerView? {
        if (view is TsChildRecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findChildList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /** Tells the news rows whether they are at the top of the page (they change background). */
    fun setNewsBackground(isNews: Boolean) {
        if (newsBackground == isNews) return
        newsBackground = isNews
        notifyNewsItem()
    }

    fun isNewsBackground(): Boolean = newsBackground

    /** Sends a News refresh to every news row. */
    fun notifyNewsItem() {
        mList.forEachIndexed { index, bean ->
            if (bean != null && bean.viewType == NEWS_TYPE) {
                notifyItemChanged(index, UpdateType.News)
            }
        }
    }

    /** Restarts the warning banner of the real-time card, for this page's area only. */
    fun startBanner(areaCode: String?) {
        if (!isOwnArea(areaCode)) return
        holders.forEach { if (it is BkHomeItemHolder) it.onResume() }
    }

    /** Stops the warning banner of the real-time card, for this page's area only. */
    fun stopBanner(areaCode: String?) {
        if (!isOwnArea(areaCode)) return
        holders.forEach { if (it is BkHomeItemHolder) it.onDestroy() }
    }

    /** Stops the holders' work and drops their event subscriptions. */
    fun onDestroy() {
        holders.forEach {
            if (it is BkHomeItemHolder) it.onDestroy()
            // Several holders register themselves when made; unregistering the others is a no-op.
            EventBus.getDefault().unregister(it)
        }
        holders.clear()
    }

    private fun isOwnArea(areaCode: String?): Boolean =
        areaCode.isNullOrEmpty() || newsFlag.endsWith(areaCode)

    override fun getItemViewType(position: Int): Int {
        return mList.getOrNull(position)?.viewType ?: PLACE_HOLDER_TYPE
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): TsCommItemHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // The page sets its callback right after making the adapter, before any row exists.
        val callback = mFragmentCallback!!
        val holder: TsCommItemHolder<*> = when (viewType) {
            1 -> BkHomeItemHolder(
                BkLayoutItemHomeBinding.inflate(inflater, parent, false), mFragment, callback
            )
            401 -> BkHomeTodayHourHolder(
                BkLayoutItemHomeTodayHourBinding.inflate(inflater, parent, false), mFragment, callback
            )
            405 -> BkHomeTomorrowHourHolder(
                BkLayoutItemHomeTomorrowHourBinding.inflate(inflater, parent, false), mFragment, callback
            )
            403 -> BkHome15DayHolder(
                BkLayoutItemHome15DayBinding.inflate(inflater, parent, false), mFragment, callback
            )
            406 -> BkHome45DayHolder(BkItemHome45dayWeatherNewBinding.inflate(inflater, parent, false))
            15 -> BkHomeThreeDaysHolder(BkItemThreeDaysWeatherBinding.inflate(inflater, parent, false))
            5 -> BkLivingItemHolder(
                mActivity ?: mFragment.requireActivity(),
                BkLayoutItemLivingBinding.inflate(inflater, parent, false)
            )
            22 -> BkSurroundingCityItemHolder(BkItemHomeSurroundingCityBinding.inflate(inflater, parent, false))
            23 -> BkHomeWeatherVideoHolder(BkItemWeatherVideoBinding.inflate(inflater, parent, false))
            24 -> BkHomeWeatherListHolder(BkItemHomeWeatherListBinding.inflate(inflater, parent, false))
            25 -> BkPlugItemHolder(BkLayoutItemPlugBinding.inflate(inflater, parent, false), mActivity)
            NEWS_TYPE -> BkWeatherComNewsItemHolder(
                BkVideoNewsHolder(BkVideoItemNewsBinding.inflate(inflater, parent, false), newsFlag, mFragment.activity),
                this
            )
            else -> BkPlaceHolderHolder(BkLayoutItemPlaceHolderHolderBinding.inflate(inflater, parent, false))
        }
        holders.add(holder)
        return holder
    }

    override fun onBindBaseViewHolder(
        holder: TsCommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val bean = mList.getOrNull(position) ?: return
        holder.bindData(bean, payloads)
    }

    override fun onViewAttachedToWindow(holder: TsCommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: TsCommItemHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetachFromWindow()
    }

    companion object {
        /** View type of the news rows (BkNewsItemBean). */
        const val NEWS_TYPE = 7
        /** View type of rows drawn empty (null rows, the page's trailing callback row). */
        const val PLACE_HOLDER_TYPE = -1
    }
}
