/*
 * Hosts a weather video view that BkVideoService builds from a BkVideoWeatherBean. bindData stores
 * the bean, then builds the view at once only while the holder is attached. Otherwise
 * onAttachedToWindow builds it when the view attaches. A WeatherVideo payload rebuilds the same
 * way, and each bind that reaches the end reports a video-entry show. As in the list holder, like
 * events from other senders call setDianZanView.
 */
package com.dallatro.weather.main.holder.item

import android.view.View
import android.view.ViewGroup
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.databinding.BkItemWeatherVideoBinding
import com.dallatro.weather.main.adapter.BkMultiTypeAdapter
import com.dallatro.weather.main.bean.BkHomeWeatherVideoItemBean
import com.comm.common_res.entity.event.TsUpdateZanViewEvent
import com.comm.common_res.holder.TsCommItemHolder
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.service.video.BkVideoService
import com.service.video.bean.BkVideoWeatherBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 天气视频
 */
class BkHomeWeatherVideoHolder(val binding: BkItemWeatherVideoBinding) : TsCommItemHolder<BkHomeWeatherVideoItemBean>(binding.root) {

    /**
     * Switched by the attach and detach callbacks; bindData reads it to choose between building
     * now and waiting for attach.
     */
    private var isAttachToWindow = false
    /**
     * Kept so onAttachedToWindow, which takes no argument, can build the view from the last bound
     * data.
     */
    var weatherVideoBean: BkVideoWeatherBean? = null

    init {
        EventBus.getDefault().register(this)
    }


    private fun showZanView() {
        val layoutParams = binding.videoContainer.layoutParams as ViewGroup.MarginLayoutParams
        binding.zanContainer.visibility = View.GONE
        layoutParams.bottomMargin = TsDisplayUtils.dip2px(mContext, 15f)
        binding.videoContainer.layoutParams = layoutParams
    }

    /**
     * A null bean clears the video area. The holder's hashCode string is passed as the view's
     * identifier. If the service or the view is null, the old view stays.
     */
    override fun onAttachedToWindow() {
        try {
            isAttachToWindow = true
            val bean = weatherVideoBean
            if (bean == null) {
                binding.videoContainer.removeAllViews()
                return
            }
            val videoService = ARouter.getInstance().navigation(
                    BkVideoService::class.java) as BkVideoService?
            val view = videoService?.getWeatherVideoView(mContext, hashCode().toString() + "", bean)
            if (view != null) {
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(view)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    /**
     * 点赞组件
     */
    private fun setDianZanView() {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: TsUpdateZanViewEvent) {
        if (!TextUtils.equals("" + hashCode(), event.hashCode)) {
            setDianZanView()
        }
    }

    override fun bindData(bean: BkHomeWeatherVideoItemBean?,payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        // Assigned before the branch so both full and partial paths build from the new bean; a
        // null item bean clears it to null.
        weatherVideoBean=bean?.videoWeatherBean
        //局部刷新
        if (payloads.isNullOrEmpty()) {
            // When detached, the build is deferred to onAttachedToWindow.
            if (isAttachToWindow) {
                onAttachedToWindow()
            }
            showZanView()
        } else {
            try {
                for (i in payloads.indices) {
                    // A null payload returns from bindData entirely, so the statistic below is
                    // skipped. A payload of another type throws and is caught.
                    val update = payloads[i] as BkMultiTypeAdapter.UpdateType? ?: return
                    when (update) {
                        BkMultiTypeAdapter.UpdateType.WeatherVideo -> {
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
        // Runs after both full and partial binds, unless a null payload returned early.
        BkStatisticHelper.videoEntryShow("模块入口")
    }
}
