/*
 * Renders the home feed's 15-day forecast strip with an audio button for a voice forecast, keeping
 * the button's icon or animation in step with the shared music player. bindData stores the area
 * code and, on a full bind, rebuilds the list and the click handler. The player listener and the
 * attach callback compare the playing track with that area code through checkCurrentPlay, then
 * call startPlay or stopPlay. The listener is registered in init and again on each attach, always
 * removed first, and removed on detach. startPlay and stopPlay run on the main thread and each
 * acts only when the opposite view is showing.
 */
package com.dallatro.weather.main.holder.item

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dallatro.weather.databinding.BkLayoutItemHome15DayBinding
import com.dallatro.weather.main.adapter.BkHome15DayAdapter
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.dallatro.weather.main.bean.item.BkHome15DayBean
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_sdk.utils.setHorizontalManager
import com.component.music.bean.BaseAudioInfo
import com.component.music.listener.MusicPlayerEventListener
import com.component.music.manager.MusicPlayerManager
import com.component.statistic.BkPageId
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.simple.eventbus.EventBus

import unnamed.AppLogCounter
import unnamed.LottieAnimHelper
import unnamed.WeatherCallback

class BkHome15DayHolder(
    binding: BkLayoutItemHome15DayBinding,
    fragment: Fragment,
    callback: WeatherCallback
) : TsCommItemHolder<BkHome15DayBean>(
    binding.root,
    fragment
) {

    private var mBinding: BkLayoutItemHome15DayBinding? = null


    private var mFragmentCallback: WeatherCallback? = null
    var mLottieHelper: LottieAnimHelper? = null


    /**
     * Set by bindData; checkCurrentPlay compares it with the playing track's area code.
     */
    private var mAreaCode: String = ""


    /**
     * Only the player state callback has a body; every other callback is empty.
     */
    var musicPlayerEventListener = object : MusicPlayerEventListener {
        override fun onBufferingUpdate(bufferProgress: Int) {

        }

        override fun onPlayerConfig(
            playerPlayModel: Int,
            alarmNumberModel: Int,
            isAskPlayMusic: Boolean
        ) {
        }

        override fun onPrepared(totalDurtion: Long) {
        }

        override fun onTaskRuntime(
            totalDurtion: Long,
            currentDurtion: Long,
            alarmResidueDurtion: Long,
            bufferProgress: Int
        ) {
        }

        override fun onMusicPlayerState(playerState: Int, message: String?) {
            // State 3 shows the animation only if the track belongs to this card; states 0, 4 and
            // 5 always restore the static icon; any other state leaves the view unchanged.
            when (playerState) {
                3 -> {
                    if (checkCurrentPlay()) {
                        startPlay()
                    } else {
                        stopPlay()
                    }
                }

                0, 4, 5 -> {
                    stopPlay()
                }

                else -> {

                }
            }
        }

        override fun onMusicPathInvalid(baseAudioInfo: BaseAudioInfo?, currentPlayPosition: Int) {
        }

        override fun onPlayMusiconInfo(baseAudioInfo: BaseAudioInfo?, currentPlayPosition: Int) {
        }

        override fun onInfo(what: Int, extra: Int) {

        }
    }

    init {
        EventBus.getDefault().register(this)
        mBinding = binding
        mFragmentCallback = callback

        binding.rv15Day.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Records one slide only when scrolling comes to rest, not for each drag or settle
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    BkStatisticHelper.nearbydayClick("滑动")
                    AppLogCounter.trackAppLog(
                        BkPageId.instance.getPageId(),
                        "_nearbyday_slide"
                    ) { key, value ->
                        BkStatisticHelper.nearbydaySlide(value.toString())
                    }
                }
            }
        })

        // Removing before adding follows the same pattern as the attach callback, so this listener
        // sits in the player's list at most once.
        MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener)
        MusicPlayerManager.getInstance().addOnPlayerEventListener(musicPlayerEventListener)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener)
                MusicPlayerManager.getInstance().addOnPlayerEventListener(musicPlayerEventListener)
                // Catches up on the state missed while detached.
                if (MusicPlayerManager.getInstance().isPlaying && checkCurrentPlay()) startPlay() else stopPlay()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Stops updates while off screen; reattaching registers the listener again and
                // resyncs the view.
                MusicPlayerManager.getInstance().removePlayerListener(musicPlayerEventListener)
            }
        })
    }

    private fun checkCurrentPlay(): Boolean {
        val currentPlayCityInfo = MusicPlayerManager.getInstance().getCurrentPlayerMusic()
        // True only for a weather voice track with this nickname whose area code equals mAreaCode,
        // so playback for another city leaves this card's icon alone.
        if (currentPlayCityInfo.isWeatherVoice && "monther" == currentPlayCityInfo.nickname && mAreaCode == currentPlayCityInfo.areaCode) {
            return true
        }
        return false
    }

    private fun show24Hour(bean: BkHome15DayBean) {
        val itemList = bean.day15List
        // Fast repeated taps are dropped. When this area's track is playing, a tap goes to
        // playOrPause; otherwise the fragment callback is asked to start this area's voice
        // forecast.
        mBinding?.flyAudio?.setOnClickListener {
            Tracker.onClick(it)
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (MusicPlayerManager.getInstance()
                    .isPlaying() && checkCurrentPlay()
            ) {
                //播放中,直接停止
                MusicPlayerManager.getInstance().playOrPause()
            } else {
                mFragmentCallback?.onVoiceMonthClick(mAreaCode, "15日模块")
            }
            BkStatisticHelper.hour24Click("home_page", "15日语音播报", "1")
        }

        if (itemList.isNullOrEmpty()) {
            mBinding?.rv15Day?.visibility = View.GONE
        } else {
            mBinding?.rv15Day?.visibility = View.VISIBLE
            // Each item goes through cloneOrNull and null results are skipped, so this list can be
            // shorter than day15List.
            val weatherDays = ArrayList<D45WeatherX>()
            itemList.forEach {
                it.cloneOrNull()?.let { newit ->
                    weatherDays.add(newit)
                }
            }

            mBinding?.rv15Day?.setHorizontalManager()
            // A new adapter is built on every full bind, and clickTag is then called with position
            // 0.
            val adapter: SelectAdapter<D45WeatherX, BaseViewHolder> = BkHome15DayAdapter(weatherDays)
            mBinding?.rv15Day?.adapter = adapter
            adapter.clickTag(0)
        }
    }


    //开始播报
    private fun startPlay() {
        //播放音乐的时候
        GlobalScope.launch(Dispatchers.Main) {
            // Acting only while the Lottie view is hidden means repeated state events do not
            // restart a running animation.
            if (mBinding?.lottieAudio?.visibility == View.GONE) {
                mBinding?.iconAudio?.visibility = View.GONE
                mBinding?.lottieAudio?.visibility = View.VISIBLE

                // The helper is created once and reused, and the asset folder is set before every
                // play.
                if (mLottieHelper == null) {
                    mLottieHelper = LottieAnimHelper(mBinding?.lottieAudio)
                }
                if (mLottieHelper?.isAnimating() == false) {
                    mLottieHelper?.setImageAssetsFolder("item_voice/images")
                    mLottieHelper?.playAnimation(context, null, "item_voice/voidlottie.json", true)
                }

            }
        }

    }

    //停止播放
    private fun stopPlay() {
        GlobalScope.launch(Dispatchers.Main) {
            // Mirrors startPlay: it acts only while the static icon is hidden, so repeated stop
            // events do nothing.
            if (mBinding?.iconAudio?.visibility == View.GONE) {
                //播放结束
                mBinding?.iconAudio?.visibility = View.VISIBLE
                mBinding?.lottieAudio?.visibility = View.GONE

                if (mLottieHelper?.isAnimating() == true) {
                    mLottieHelper?.stop()
                }
            }
        }
    }

    override fun bindData(bean: BkHome15DayBean?, payloads: MutableList<Any>?) {
        // A null bean, or a bean with no area code, leaves the view and mAreaCode as they were.
        val nonNullBean: BkHome15DayBean = bean ?: return
        val nonNullSource = bean.areaCode ?: return
        mAreaCode = nonNullSource
        // An empty payload list means a full bind, which logs a show event and rebuilds the strip.
        // Payloads are partial updates, and neither branch below changes the view.
        if (payloads.isNullOrEmpty()) {
            BkStatisticHelper.nearbydayShow()
            show24Hour(nonNullBean)
        } else {
            try {
                val size = payloads.size
                for (i in 0..<size) {
                    // A payload of another type fails this cast; the catch prints the exception
                    // and skips the remaining payloads.
                    val mergePayload: BkMultiTypeAdapter.UpdateType = payloads[i] as BkMultiTypeAdapter.UpdateType
                    when (mergePayload) {
                        BkMultiTypeAdapter.UpdateType.MinutelyRain -> {

                        }

                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
