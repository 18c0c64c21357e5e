/*
 * Binds one home-screen weather card: real-time readings, disaster warnings, a typhoon entry, air
 * quality and a voice-broadcast button whose icon follows the shared music player. Beans arrive
 * through bindData. A full bind runs only while the bean's refresh flag is set and then clears it,
 * while payload binds redraw real-time data per update type. The player listener, registered in
 * init and again in onResume, swaps the static audio icon for a Lottie animation while the playing
 * track is this area's "today" weather voice. onDestroy unregisters it and stops the warning
 * flipper.
 */
package com.dallatro.weather.main.holder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.business.airquality.bean.BkRealAqiBean
import com.dallatro.weather.business.airquality.mvp.ui.activity.BkAirQualityActivity
import com.dallatro.weather.business.alertDetail.mvp.ui.activity.BkAlertWarnDetailActivity
import com.dallatro.weather.business.typhoon.mvp.ui.activity.BkTyphoonDetailActivity
import com.dallatro.weather.databinding.BkItemHome24HourWarnBinding
import com.dallatro.weather.databinding.BkLayoutItemHomeBinding
import com.dallatro.weather.entitys.BkRealTimeWeatherBean
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.dallatro.weather.main.bean.item.BkHomeItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.event.TsMainBottomAdEvent
import com.comm.common_sdk.utils.addEventBus
import com.comm.common_vip.helper.TsVipHelper
import com.component.music.bean.BaseAudioInfo
import com.component.music.listener.MusicPlayerEventListener
import com.component.music.manager.MusicPlayerManager
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.log.TsLog
import com.service.weather.service.BkWeatherServerDelegate
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ClickThrottle
import unnamed.ImageLoadHelper
import unnamed.LottieAnimHelper
import unnamed.NavigationHelper
import unnamed.StatisticHolder
import unnamed.WeatherCallback
import unnamed.WeatherUtils

/**
 * Card holder for the home layout; it is its own click listener, used only for the root view.
 */
class BkHomeItemHolder(
    binding: BkLayoutItemHomeBinding,
    fragment: Fragment?,
    fragmentCallback: WeatherCallback?,
) : TsCommItemHolder<Any>(binding.root, fragment), View.OnClickListener, StatisticHolder {

    private var mBinding: BkLayoutItemHomeBinding? = null
    private var mFragmentCallback: WeatherCallback? = null
    private var mHadler: android.os.Handler? = null
    private var mHomeItemBean: BkHomeItemBean? = null

    /**
     * Replaced on every non-null bind, even when drawing is skipped, so audio matching and detail
     * navigation follow the latest bean.
     */
    private var mAreaCode: String = ""

    /**
     * Read only in onClick, for the city name passed to the detail screen.
     */
    private var mRealTimeBean: BkRealTimeWeatherBean? = null

    /**
     * A val, so every openWeatherDetail call receives this same value.
     */
    private val dayDate: String = ""

    /**
     * Time of the last refresh accepted by isFastDoubleClick; skipped calls leave it unchanged.
     */
    private var lastClickTime: Long = 0
    /**
     * Last real-time bean actually drawn, compared by reference, not by content, in
     * initRealTimeData.
     */
    private var shownRealTime: BkRealTimeWeatherBean? = null

    /**
     * 天气Lottie管理类
     */
    private var mLottieHelper: LottieAnimHelper? = null

    private val weatherServer: BkWeatherServerDelegate? by lazy {
        ARouter.getInstance().navigation(BkWeatherServerDelegate::class.java)
    }

    /**
     * Only onMusicPlayerState reacts; every other player callback ignores its event.
     */
    private var musicPlayerEventListener: MusicPlayerEventListener = object : MusicPlayerEventListener {
        override fun onMusicPathInvalid(musicInfo: BaseAudioInfo?, position: Int) {
        }

        override fun onPlayMusiconInfo(musicInfo: BaseAudioInfo?, position: Int) {
        }

        override fun onPrepared(totalDurtion: Long) {
        }

        override fun onBufferingUpdate(percent: Int) {
        }

        override fun onPlayerConfig(playModel: Int, alarmModel: Int, isToast: Boolean) {
        }

        override fun onInfo(event: Int, extra: Int) {
        }

        override fun onTaskRuntime(
            totalDurtion: Long,
            currentDurtion: Long,
            alarmResidueDurtion: Long,
            bufferProgress: Int,
        ) {
        }

        override fun onMusicPlayerState(playerState: Int, message: String?) {
            // State 3 starts the animation if the current track belongs to this card and stops it
            // otherwise; states 0, 4 and 5 always stop it; any other state leaves the icon as it
            // is.
            when (playerState) {
                3 ->
                    if (checkCurrentPlay()) {
                        TsLog.i("bkhome lottieAudio  playerState=" + playerState)
                        startPlay()
                    } else {
                        stopPlay()
                    }

                0, 4, 5 -> {
                    stopPlay()
                }

                else -> {}
            }
        }
    }

    /**
     * Event bus registration happens only when a fragment is given.
     */
    init {
        this.mBinding = binding
        mFragmentCallback = fragmentCallback
        if (fragment != null) {
            fragment.addEventBus(this)
        }
        mHadler = android.os.Handler()
        // The VIP toast is posted to the temperature view's queue, so it runs after attachment; it
        // casts mContext to Activity, so the holder needs an Activity context.
        mBinding?.homeItemRealtimeTemp?.post(Runnable {
            TsVipHelper.vipToast(mContext as Activity)
        })
        mBinding?.flyAudio?.setOnClickListener { v ->
            flyAudioClick()
        }

        // Removing before adding keeps this listener object from being registered twice when
        // holders are rebuilt.
        MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener)
        MusicPlayerManager.getInstance().addOnPlayerEventListener(musicPlayerEventListener)
    }

    /**
     * 判断是否是我在播放获取是别人在播放
     */
    private fun checkCurrentPlay(): Boolean {
        // True only for a weather-voice track whose nickname is "today" and whose area code equals
        // this card's mAreaCode.
        val musicInfo = MusicPlayerManager.getInstance().currentPlayerMusic
        return musicInfo.isWeatherVoice()
                && "today" == musicInfo.getNickname()
                && mAreaCode == musicInfo.getAreaCode()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun mainBottomAdState(bottomAd: TsMainBottomAdEvent) {
        bottomAd.adState
    }

    /**
     * While this card's own track plays, the click toggles play/pause; in every other case,
     * including another track playing, it goes to the fragment callback if one was given.
     */
    private fun flyAudioClick() {
        if (ClickThrottle.isWithinThrottleWindow()) {
            return
        }
        if (MusicPlayerManager.getInstance()
                .isPlaying && checkCurrentPlay()
        ) {
            MusicPlayerManager.getInstance().playOrPause()
        } else {
            if (mFragmentCallback != null) {
                mFragmentCallback!!.onMusicClick()
            }
        }
    }

    /**
     * The listener is set on each full or RealTime bind, after the real-time views are drawn and
     * before the warnings are rebuilt.
     */
    private fun initData(bean: BkHomeItemBean) {
        initBaseInfo(bean, false)
        initRealTimeData(bean)
        initListener()
        initWarn(bean)
    }

    private fun initListener() {
        mBinding?.layoutHomeRoot?.setOnClickListener(this)
    }

    private fun initRealTimeData(bean: BkHomeItemBean) {
        // Refreshes of the real-time weather already shown, less than 800 ms after the last
        // accepted one, are skipped, and skipped calls do not move lastClickTime. Accepted at 1000,
        // skipped at 1500, accepted at 1900. A gap of 0 ms is not skipped. New real-time weather
        // is always shown.
        if (isFastDoubleClick() && bean.realTime === shownRealTime) {
            return
        }
        // Recorded before drawing, so the next refresh compares against this bean even when it has
        // null real-time data.
        shownRealTime = bean.realTime
        val realTimeBean = bean.realTime
        realTimeBean?.let {
            mBinding?.layoutHomeRoot?.setBackground(it.getWeatherBg(mContext))

            // roundToInt rounds ties toward positive infinity: 23.5 shows 24 and -2.5 shows -2; a
            // NaN temperature throws.
            mBinding?.homeItemRealtimeTemp?.setText(it.temperature.roundToInt().toString())
            mBinding?.ivRealtimeSkycon?.setImageDrawable(
                WeatherUtils.getStaticSkycon(
                    context,
                    it.skycon,
                    it.isNight
                )
            )

            // Shown once real-time data is drawn; nothing in this holder hides it again.
            mBinding?.homeItemTopRealtimeTempDu?.setVisibility(View.VISIBLE)


            mBinding?.homeItemRealtimeSkycon?.setText(it.weatherDesc)
            mBinding?.tvWindSpeed?.setText(it.windSpeedDesc)
            mBinding?.tvWindDirection?.setText(it.windDirectionDesc)
            mBinding?.tvHumidity?.setText(it.humidityDesc)
            mBinding?.tvPressure?.setText(it.pressureNoDesc.toString())
            // airQualityBg is a drawable resource id, drawn to the left of the air text.
            mBinding?.tvAirIcon?.setCompoundDrawablesWithIntrinsicBounds(
                mContext.resources.getDrawable(it.airQualityBg),
                null,
                null,
                null
            )
        }
    }

    private fun initBaseInfo(homeItemBean: BkHomeItemBean, isPartRefresh: Boolean) {
    }

    override fun bindData(entity: Any?, payloads: MutableList<Any>) {
        // A null entity passes the cast and is ignored by bindData; any other non-bean type throws
        // ClassCastException.
        bindData(entity as BkHomeItemBean?, payloads as List<*>)
    }

    fun bindData(bean: BkHomeItemBean?, payloads: List<*>) {
        if (null == bean) return
        mHomeItemBean = bean
        mAreaCode = bean.areaCode
        mRealTimeBean = bean.realTime
        if (payloads.isEmpty()) {
            // A full bind draws only while bean.refresh is set and clears it after, so rebinding
            // the same bean skips redrawing until the flag is set again.
            if (!bean.refresh) return
            initData(bean)
            initSatellite()
            showAirQuality(bean)
            bean.refresh = false
        } else {
            try {
                // Payloads are handled in order. A null entry ends the whole bind, and a payload
                // that is not an UpdateType throws ClassCastException, which the catch below logs,
                // skipping the payloads after it.
                val childIndex = payloads.size
                for (i in 0..<childIndex) {
                    val type = payloads.get(i) as BkMultiTypeAdapter.UpdateType?
                    if (null == type) return
                    when (type) {
                        BkMultiTypeAdapter.UpdateType.RealTime -> initData(bean)
                        BkMultiTypeAdapter.UpdateType.RealTime_Satellite -> updateSatellite(2)
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateSatellite(status: Int) {
    }

    // 天气灾害预警、台风预警
    private fun initWarn(bean: BkHomeItemBean) {
        //《0.0.1》灾害预警
        val warnList = bean.warnList
        // No warnings hides the flipper, leaving its old child views in place but unseen.
        if (null == warnList || warnList.isEmpty()) {
            mBinding?.homeItemViewFlipper?.setVisibility(View.GONE)
        } else { //有数据
            mBinding?.homeItemViewFlipper?.setVisibility(View.VISIBLE)
            // Old warning views are cleared first, so a rebind does not stack duplicates.
            mBinding?.homeItemViewFlipper?.removeAllViews()

            for (i in warnList.indices) {
                val entity = warnList.get(i)
                // Inflating with attachToRoot true adds each warning view to the flipper directly.
                val itemWarnHomeBinding: BkItemHome24HourWarnBinding? =
                    BkItemHome24HourWarnBinding.inflate(
                        LayoutInflater.from(mContext),
                        mBinding?.homeItemViewFlipper,
                        true
                    )

                // A null element in warnList throws here.
                ImageLoadHelper.loadImage(mContext, itemWarnHomeBinding!!.ivIcon, entity!!.iconSlicesUrl, null)
                // The click captures index i and the whole list, so the detail screen opens at the
                // tapped warning.
                itemWarnHomeBinding.ivIcon.setOnFastDoubleClickListener({ v: View? ->
                    BkAlertWarnDetailActivity.launch(mContext, i, warnList, entity.areaCode)

                    BkStatisticHelper.homeClick(null, "warning")
                })

                //两个以上，启动视觉翻转动画
                if ((null != mBinding?.homeItemViewFlipper)
                    && (mBinding?.homeItemViewFlipper!!.getChildCount() > 1)
                ) {
                    mBinding?.homeItemViewFlipper?.startFlipping()
                } else {
                    mBinding?.homeItemViewFlipper?.stopFlipping()
                }
            }
        }

        //《0.0.2》台风信息
        val switchTyphoon: Boolean = TsAppConfigMgr.getSwitchTyphoon()
        val typhoonJson: String? = bean.typhoonJson

        // The typhoon entry shows only when the config switch is on and typhoonJson is non-empty;
        // its click opens the detail screen without passing the JSON.
        if (!typhoonJson.isNullOrEmpty() && switchTyphoon) {
            mBinding?.typhoonImg?.setVisibility(View.VISIBLE)
            mBinding?.typhoonImg?.setOnFastDoubleClickListener({ v: View? ->
                val it: Intent = Intent(mContext, BkTyphoonDetailActivity::class.java)
                mContext.startActivity(it)

                BkStatisticHelper.homeClick(null, "typhoon")
            })
        } else {
            mBinding?.typhoonImg?.setVisibility(View.GONE)
        }
    }

    override fun showStatistic() {
    }

    override fun clickStatistic(position: Int) {
    }

    override fun slidStatistic() {
    }

    override fun onClick(v: View) {
        // Shares the throttle with the audio button, so a click soon after either one is dropped.
        if (ClickThrottle.isWithinThrottleWindow()) {
            return
        }
        val id = v.id

        // Falls back to an empty name when no real-time bean has been bound.
        val cityName = mRealTimeBean?.cityName ?: ""

        // Only the card root is handled; other views have their own listeners.
        if (id == mBinding?.layoutHomeRoot?.id) {
            BkStatisticHelper.homeClick(
                "4",
                "temperature"
            )
            NavigationHelper.openWeatherDetail(context, mAreaCode, cityName, dayDate)
        }
    }

    private fun showAirQuality(bean: BkHomeItemBean) {
        val mResultBean: BkRealAqiBean? =
            bean.realAqiBean
        // Without AQI data the text shows "--" and no click listener is set here; with data but no
        // description it shows "-".
        if (null == mResultBean) {
            mBinding?.tvAir?.setText("--")
        } else {
            mBinding?.tvAir?.setText(mResultBean.airAqiDesc ?: "-")

            mBinding?.tvAirQuality?.setOnFastDoubleClickListener({ v: View? ->
                BkStatisticHelper.homeClick("", "air")
                BkAirQualityActivity.launch(getContext())
            })
        }
    }

    /**
     * Called on pause as well as on teardown, so onResume has to restore what this undoes.
     */
    fun onDestroy() {
        MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener)
        mBinding?.homeItemViewFlipper?.stopFlipping()
        // 解绑所有的callbacks和messages handler
        mHadler?.removeCallbacksAndMessages(null)
    }

    // 启动卫星定位
    private fun initSatellite() {
        // With permission, status 0 is sent now and 2 after 5000 ms; without it, status 1.
        if (openLocationPermission()) { // 开启位置权限
            updateSatellite(0)

            BkMainApp.postDelay(object : Runnable {
                public override fun run() {
                    updateSatellite(2)
                }
            }, 5000)
        } else { // 未开启位置权限
            updateSatellite(1)
        }
    }

    // 检测定位权限是否开启
    private fun openLocationPermission(): Boolean {
        // Either coarse or fine permission counts; with no fragment or activity attached, the
        // result is false.
        val isCoarseLocationGranted: Boolean =
            mFragment?.activity?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } == true

        val isFineLocationGranted: Boolean =
            mFragment?.activity?.let {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } == true

        return isCoarseLocationGranted || isFineLocationGranted
    }

    private fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        // A negative gap, such as after the clock moves back, is outside the window, so the call
        // is accepted and resets lastClickTime.
        val timeD = time - lastClickTime
        if (1 <= timeD && timeD < 800) {
            return true
        }
        lastClickTime = time
        return false
    }

    private fun startPlay() {
        // Views are changed inside a Main-dispatcher coroutine, so player callbacks on other
        // threads can call this.
        GlobalScope.launch(Dispatchers.Main) {
            // Acts only while the static icon is visible, so repeated state-3 events do not
            // restart the animation.
            if (mBinding?.iconAudio?.getVisibility() == View.VISIBLE) {
                mBinding?.iconAudio?.setVisibility(View.GONE)
                mBinding?.lottieAudio?.setVisibility(View.VISIBLE)

                // The Lottie helper is created once, on the first start, and reused after.
                if (null == mLottieHelper) {
                    mLottieHelper = LottieAnimHelper(mBinding?.lottieAudio)
                }
                if ((null != mLottieHelper) && !mLottieHelper!!.isAnimating()) {
                    mLottieHelper?.setImageAssetsFolder("item_voice/images")
                    mLottieHelper?.playAnimation(context, null, "item_voice/voidlottie.json", true)
                }
            }
        }
    }

    private fun stopPlay() {
        GlobalScope.launch(Dispatchers.Main) {
            // Mirrors startPlay: only acts while the static icon is hidden, so repeated stop
            // events do nothing.
            if (mBinding?.iconAudio?.getVisibility() == View.GONE) {
                TsLog.i("bkhome lottieAudio  vis=" + mBinding?.iconAudio?.getVisibility())
                mBinding?.iconAudio?.setVisibility(View.VISIBLE)
                mBinding?.lottieAudio?.setVisibility(View.GONE)

                if ((null != mLottieHelper) && mLottieHelper!!.isAnimating()) {
                    mLottieHelper?.stop()
                }
            }
        }
    }

    fun onResume() {
        TsLog.d(TAG, TAG + "->onResume()")
        // onDestroy, which also runs on pause, removed the listener: add it again and catch up on
        // the state missed meanwhile.
        MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener)
        MusicPlayerManager.getInstance().addOnPlayerEventListener(musicPlayerEventListener)
        // Syncs the icon with the player's current state, since events during the pause were not
        // received.
        if (MusicPlayerManager.getInstance().isPlaying && checkCurrentPlay()) startPlay() else stopPlay()
        //两个以上，启动视觉翻转动画
        if ((null != mBinding?.homeItemViewFlipper)
            && (mBinding?.homeItemViewFlipper!!.getChildCount() > 1)
        ) {
            mBinding?.homeItemViewFlipper?.startFlipping()
        } else {
            mBinding?.homeItemViewFlipper?.stopFlipping()
        }
    }

    interface HomeItemCallback {
        fun onItemClick(position: Int)
    }
}
