/*
 * Builds the rain page. initData sets up the status bar spacer and the list, then loads data, and
 * onResume loads it again. Loading reads the current city's cached live, hourly, daily, water and
 * chart data. It packs that into a rain bean followed by a chart holder and replaces the adapter
 * contents. The background and Lottie animation are then chosen from the live weather's skycon.
 * binding is assigned only in getBindView, and every other method relies on it.
 */
package com.dallatro.weather.business.rain.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dallatro.weather.R
import com.dallatro.weather.business.rain.adapter.BkRainAdapter
import com.dallatro.weather.business.rain.bean.BkRainBean
import com.dallatro.weather.business.rain.bean.BkRainChartHolderBean
import com.dallatro.weather.business.rain.util.showAnim
import com.dallatro.weather.databinding.BkFragmentRainBinding
import com.dallatro.weather.main.bean.BkDays16Bean
import com.dallatro.weather.main.bean.BkHours72Bean
import com.dallatro.weather.main.listener.BkHour72Callback
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_sdk.base.fragment.TsAppBaseFragment
import com.comm.common_sdk.instance.OsCurrentCity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import unnamed.AttentionCityManager
import unnamed.ChartCache
import unnamed.Hours72Cache
import unnamed.RealTimeCache
import unnamed.StatusBarHelper
import unnamed.WaterEntityCache
import unnamed.WeatherDataCache
import unnamed.WeatherDispatcher
import unnamed.WeatherUtils
import unnamed.HomeDays15Callback

//下雨页面
class BkRainFragment : TsAppBaseFragment<IPresenter>() {
    override fun getCurrentPageId() = "rain_page"

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    private lateinit var binding: BkFragmentRainBinding
    /**
     * Reused across loads: it is cleared and refilled with exactly two items each time setData
     * gets past the city lookup.
     */
    val dataList = java.util.ArrayList<TsCommItemBean>()
    /**
     * Created on first access, normally in setRecyclerView, and tied to the fragment's lifecycle.
     */
    private val adapter by lazy {
        BkRainAdapter(activity,this,lifecycle)
    }

    override fun setupView(view: View?) {

    }


    /**
     * setData runs last so that the list it fills goes to an adapter already attached to a
     * laid-out recycler view.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setStatusBar()
        setRecyclerView()
        setData()
    }

    /**
     * Reloads from the caches each time the page returns to the foreground, so the data shown is
     * as fresh as the cache.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    /**
     * The checks run in order and the first match wins, e.g. a storm-rain skycon gets the big_rain
     * assets. All four precipitation branches share one drawable and differ only in the animation
     * folder.
     */
    private fun setBackground(rainBean: BkRainBean) {
        val realTime = rainBean.realTime
        if (WeatherUtils.isLightOrModerateRain(realTime?.skycon)) {//小雨和中雨
            binding.vRoot.setBackgroundResource(R.drawable.bk_bg_fragment_rain_rain_or_snow)
            binding.lottie.showAnim(
                "rain_background/small_rain/images",
                "rain_background/small_rain/data.json"
            )
        } else if (WeatherUtils.isStormRain(realTime?.skycon)) {//大暴雨
            binding.vRoot.setBackgroundResource(R.drawable.bk_bg_fragment_rain_rain_or_snow)
            binding.lottie.showAnim(
                "rain_background/big_rain/images",
                "rain_background/big_rain/data.json"
            )
        } else if (WeatherUtils.isLightOrModerateSnow(realTime?.skycon)) {//小雪和中雪
            binding.vRoot.setBackgroundResource(R.drawable.bk_bg_fragment_rain_rain_or_snow)
            binding.lottie.showAnim(
                "rain_background/small_snow/images",
                "rain_background/small_snow/data.json"
            )
        } else if (WeatherUtils.isStormSnow(realTime?.skycon)) {//大雪
            binding.vRoot.setBackgroundResource(R.drawable.bk_bg_fragment_rain_rain_or_snow)
            binding.lottie.showAnim(
                "rain_background/big_snow/images",
                "rain_background/big_snow/data.json"
            )
        } else {//既不是雨也不是雪
            binding.vRoot.setBackgroundResource(R.drawable.bk_bg_fragment_rain_normal)
            binding.lottie.showAnim(
                "rain_background/no_rain/images",
                "rain_background/no_rain/data.json"
            )
        }
    }

    private fun setData() {
        val areaCode = OsCurrentCity.getInstance().areaCode
        // With no followed city for this area code it returns early, leaving the previous list,
        // adapter contents and background untouched.
        val attentionCity = AttentionCityManager.getInstance().getCityByAreaCode(areaCode) ?: return
        dataList.clear()
        val bean = BkRainBean(attentionCity)
        val realtimeInfo = RealTimeCache.load(activity, areaCode, attentionCity.cityName )
        // The area code is turned into a string by concatenating it with an empty string, to serve
        // as the cache key.
        val hour72Data = Hours72Cache.load("" + areaCode)
        // Only the 72-hour list is kept. It is written into the bean by reference, so the object
        // already placed in dataList sees the change.
        WeatherDispatcher.dispatchHours72(mContext, realtimeInfo, hour72Data, object : BkHour72Callback {
            override fun hour72Data(hour72Data: java.util.ArrayList<BkHours72Bean.HoursEntity>?) {
                bean.hour72Data = hour72Data
            }

            override fun hour24Data(hour24Data: java.util.ArrayList<BkHours72Bean.HoursEntity>?) {}
        })

        val days16Bean = WeatherDataCache.loadDays45(areaCode)
        // Only the 15-day list is stored on the bean; the two-day callback is ignored.
        WeatherDispatcher.dispatchDays15(
            mContext, days16Bean,
            object : HomeDays15Callback {//15日天气
                override fun day15Data(
                    day15List: java.util.ArrayList<D45WeatherX>?,
                    days16Bean: BkDays16Bean?
                ) {
                    bean.day15List = day15List
                }

                override fun day2Day(
                    day2List: ArrayList<D45WeatherX>?,
                    days16Bean: BkDays16Bean?
                ) {
                }


            })
        bean.realTime = realtimeInfo
        // The same water entity feeds the bean and the chart holder's description. A null entity
        // leaves both null.
        val water = WaterEntityCache.getWater(areaCode)
        bean.waterEntity =water
        dataList.add(bean)

        // Added second, so the rain item (type 1) always comes before the chart item (type 2).
        val holeBean = BkRainChartHolderBean(ChartCache.getChart(areaCode), water?.description)
        dataList.add(holeBean)
        adapter.replace(dataList)


        // The background is chosen from the same live data just placed in the list.
        setBackground(bean)
    }


    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(context)
        binding.recyclerView.setAdapter(adapter)
        // Forwards only scroll-state changes (idle, dragging, settling), not offsets. It is
        // skipped when no main callback is set.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mMainCallback?.scrollStateChanged(newState)
            }
        })
    }

    /**
     * 设置状态栏
     */
    private fun setStatusBar() {
        // Sizing the left placeholder to the status bar height pushes the content below the status
        // bar.
        val layoutParams = binding.weatherPlaceholderLeft.getLayoutParams()
        layoutParams.height = StatusBarHelper.getStatusBarHeight(context)
        binding.weatherPlaceholderLeft.setLayoutParams(layoutParams)
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without a parent container, so the root gets no layout params from one.
        binding = BkFragmentRainBinding.inflate(inflater)
        return binding.root
    }

    /**
     * This overload ignores its argument. Page content comes only from the no-argument setData,
     * which reads the caches.
     */
    override fun setData(data: Any?) {
    }

    override fun lazyFetchData() {

    }
}
