/*
 * Shows one ad inside the living-index list and refreshes it while it is on screen. bindData
 * records the ad position, attaches a view-status listener to the ad container and makes the first
 * request through requestAd. Attach, detach and focus callbacks start or cancel a countdown timer,
 * and each timer tick calls requestAd again. A lifecycle observer exists only while the view is
 * attached and re-requests on resume. An EventBus AdItemEvent with state 0 forces one extra
 * refresh that resets the timer. All of this shares the flags isExpose, isResetTimer and
 * hasRefresh.
 */
package com.dallatro.weather.main.holder.living

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.databinding.BkItemLivingHolderAdBinding
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.entity.TsCommItemADBean
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.widget.BkAdRelativeLayoutContainer
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.log.TsLog
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCountdownTimer
import unnamed.AdItemEvent
import unnamed.AdLayoutUtils
import unnamed.AdViewStatusListener

/**
 * 类描述：生活指数列表中的广告item
 *
 */
class BkLivingInnerItemAdHolder(
    private val bindView: BkItemLivingHolderAdBinding, val mLifecycle: Lifecycle
) : TsCommItemHolder<TsCommItemBean>(bindView.root) {
    /**
     * Checked on ON_RESUME; when false, coming back to the foreground leaves the current ad in
     * place.
     */
    var isNeedBackRefresh = true // 标志位：回到前台时是否刷新广告
    var mTimerHelper: AdCountdownTimer? = null
    /**
     * Only written by receiveItemEvent; nothing else in this class reads it.
     */
    private var mState: Int = 0
    private var mViewStatusListener: AdViewStatusListener? = null
    private var isFirst: Boolean = true
    private var isOnResume: Boolean = false
    /**
     * Set by receiveItemEvent and cleared on each timer tick; initTimer reads it to choose between
     * restarting a running timer and skipping requests for an invisible view.
     */
    private var isResetTimer: Boolean = false
    private var onAdLoadErrorListener: (() -> Unit)? = null
    private var mAdPosition = ""
    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    private var mViewGroup: BkAdRelativeLayoutContainer? = null
    /**
     * Allows only one event-driven refresh per attachment; receiveItemEvent clears it and
     * onDetachFromWindow sets it again.
     */
    private var hasRefresh: Boolean = true // 代表自动刷新
    /**
     * True while the container is attached to a window; both the resume path and the event path
     * request only when it is true.
     */
    private var isExpose: Boolean = true
    /**
     * Creates the lifecycle observer once per holder but builds a new view-status listener on
     * every call, so every bind replaces the listener on the container.
     */
    private fun addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = LifecycleEventObserver { source, event ->

                if (event === Lifecycle.Event.ON_RESUME) {
                    TsLog.w(
                        "dkkk",
                        "AdsHalfItemHolder  on resume : $mAdPosition"
                    )
                    // Adding an observer to an already-resumed Lifecycle replays ON_RESUME at
                    // once, so the first resume after each attach is skipped rather than treated
                    // as a return from the background.
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    // 广告可见且需要回到前台刷新时重新请求
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition)
                        TsLog.w("dkkk", "request1->adPosition:$mAdPosition")
                    }
                    isOnResume = true
                } else if (event === Lifecycle.Event.ON_PAUSE) {
                    TsLog.w("dkkk", "AdsHalfItemHolder  on pause")
                    isOnResume = false
                }
            }
        }
        // The container calls these methods; they tie timer and observer registration to the
        // view's window state.
        mViewStatusListener = object : AdViewStatusListener {
            override fun onAttachToWindow() {
                isExpose = true
                val timerInfo = mTimerHelper?.toString() ?: ""
                TsLog.w("dkkkk", "定时器：====>>>> onAttachToWindow $mAdPosition == $timerInfo")
                startTimer()
                // Removing and then re-adding the observer keeps it from being registered twice,
                // and the re-add triggers the replayed resume that isFirstIn absorbs.
                isFirstIn = true
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                    mLifecycle.addObserver(it)
                }
            }

            override fun onDetachFromWindow() {
                hasRefresh = true
                // Detach cancels the timer and unregisters the observer, so a recycled, off-screen
                // item neither ticks nor requests on resume.
                isExpose = false
                TsLog.w("dkkkk", "定时器： ====>>>> onDetachFromWindow $mAdPosition")
                if (null != mTimerHelper) {
                    TsLog.d("dkkkk", "=====>>> 取消定时器：-->>> $mAdPosition")
                    mTimerHelper?.cancel()
                }
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                }

            }

            // Uses the holder's visibility field, which starts as GONE, so focus restarts the
            // timer only after the container has reported VISIBLE.
            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer()
                } else mTimerHelper?.cancel()
            }

            override fun onDispatchTouchEvent(ev: MotionEvent) {

            }

            // Stores the value for onWindowFocusChanged to read.
            override fun onWindowVisibilityChanged(visibility: Int) {
                this@BkLivingInnerItemAdHolder.visibility = visibility
            }
        }
        mViewGroup?.setViewStatusListener(mViewStatusListener)
    }

    /**
     * 创建定时器
     *
     * @param adPosition 广告位
     * @return true--拦截请求，false-继续执行
     */
    private fun initTimer(adPosition: String, isVisible: Boolean): Boolean {
        // A null timer is only created here, not started; startTimer runs it later on attach or
        // focus, and the request goes ahead with false returned.
        if (null != mTimerHelper) {
            TsLog.e(
                "dkkk",
                ("定时器： 是否重置定时器：" + isResetTimer
                        + " = " + adPosition + " visibility = " + isVisible)
            )
            // In reset mode a running timer is cancelled and restarted from zero only when
            // visible, and the request still proceeds; a timer that is not running is left alone.
            if (isResetTimer) {
                if (mTimerHelper?.isRunning == true) {
                    TsLog.w("dkkk", "定时器：重置定时器：-->>> $adPosition")
                    mTimerHelper?.cancel()

                    if (isVisible) {
                        startTimer()
                    }
                }
            } else if (!isVisible) {
                // Outside reset mode, an off-screen container with an existing timer blocks the
                // request, so timer ticks for a hidden item load nothing.
                TsLog.d("dkkk", "定时器： 广告不可见拒绝再次请求 $adPosition")
                return true
            }
        } else {
            mTimerHelper = AdCountdownTimer(adPosition)
        }
        return false
    }

    /**
     * mViewGroup must already be set by bindData; a resume or event arriving before the first bind
     * would hit the non-null assertion.
     */
    private fun requestAd(adPosition: String) {
        val rect = Rect()
        // Visibility is judged by whether any part of the container has an on-screen rectangle,
        // not by its visibility flag.
        val isVisible = mViewGroup!!.getGlobalVisibleRect(rect)
        TsLog.i("dkkk", "定时器：requestAd：visibility = " + mViewGroup!!.visibility)

        if (initTimer(adPosition, isVisible)) return
        TsLog.w("dkkk", "定时器：请求新广告：$adPosition")
        val adRequestParams = OsAdRequestParams()
        val requestParams = adRequestParams.setActivity(mContext as Activity).setAdPosition(adPosition)
        // Returns without any callback if the ad service cannot be resolved, so the error listener
        // is not told.
        val adLibService = ARouter.getInstance().navigation(OsAdLibService::class.java) ?: return
        adLibService.loadAd(requestParams,
            object : OsAdListener {
                override fun onAdSuccess(adBean: OsAdCommModel<*>?) {
                    adBean?.adView?.run {
                        bindView.apply {
                            // Replaces whatever ad view was shown before, so every refresh leaves
                            // exactly one ad in the container.
                            commAdContainer.removeAllViews()
                            commAdContainer.visibility = View.VISIBLE
                            commAdContainer.addView(adBean.adView)
                        }
                    }
                }

                override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {

                }

                override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {

                }

                override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                    // Close events from that one ad source are ignored; any other close runs the
                    // callback set through setOnAdCloseListener.
                    if ((osAdCommModel != null) && TextUtils.equals(
                            osAdCommModel.adSource,
                            "bxm"
                        )
                    ) {
                        return
                    }
                    onAdLoadErrorListener?.run {
                        this()
                    }
                }

                override fun onAdError(
                    osAdCommModel: OsAdCommModel<*>?,
                    s: Int,
                    s1: String?
                ) {
                    if ((osAdCommModel != null) && TextUtils.equals(
                            osAdCommModel.adSource,
                            "bxm"
                        )
                    ) {
                        return
                    }
                    // On failure the container is hidden before the callback runs; a null model
                    // still takes this path.
                    bindView.commAdContainer.visibility = View.GONE
                    onAdLoadErrorListener?.run {
                        this()
                    }
                }
            })

    }

    /**
     * Does nothing until initTimer has created the timer.
     */
    private fun startTimer() {
        if (null != mTimerHelper) {
            var adRefeshTime = TsAppConfigMgr.getAdRefeshTime()
            // A configured value of zero or less falls back to 15, so a config of -1 gives a 15
            // interval for both the first delay and the repeat.
            if (adRefeshTime <= 0) {
                adRefeshTime = 15
            }
            // Cancelling first keeps two countdowns from running at once when attach and focus
            // both call this.
            mTimerHelper?.cancel()
            TsLog.w(
                "dkkk",
                "定时器：-开启：-->>> $mAdPosition adRefeshTime = $adRefeshTime"
            )
            mTimerHelper?.start(
                adRefeshTime.toLong(),
                adRefeshTime.toLong()
            ) { adPosition ->
                TsLog.w(
                    "dkkk",
                    "定时器：-时间到了，请求新广告：" + adPosition + " " + mTimerHelper
                )
                // A tick is a normal refresh, so initTimer falls back to the visibility check.
                isResetTimer = false
                requestAd(adPosition)
            }
        }
    }

    // 接收广告状态
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: AdItemEvent) {
        mState = adItemEvent.state
        // Example: state 0 while attached with hasRefresh true requests once; a second state-0
        // event before detach is ignored because hasRefresh is now false.
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false
            isResetTimer = true
            TsLog.w("dkkk", "定时器：执行广播")
            requestAd(mAdPosition)
        }
    }


    init {
        // Registering in init lets receiveItemEvent get events from the moment the holder is
        // built.
        EventBus.getDefault().register(this)
    }

    fun setOnAdCloseListener(function: () -> Unit) {
        onAdLoadErrorListener = function
    }

    override fun bindData(itemBean: TsCommItemBean?, payloads: MutableList<Any>?) {
        super.bindData(itemBean, payloads)
        // Without a context neither the margins nor the Activity cast in requestAd can work, so
        // binding stops.
        if (null == mContext) {
            return
        }
        itemBean?.let { itemBean ->
            mViewGroup = bindView.commAdContainer
            // Both margins are 60 dip, on the placeholder view above and on the ad container
            // below.
            AdLayoutUtils.setViewTopMargin(
                mContext,
                bindView.viewDefault,
                TsDisplayUtils.dip2px(mContext, 60f)
            )
            AdLayoutUtils.setViewBottomMargin(
                mContext,
                bindView.commAdContainer,
                TsDisplayUtils.dp2px(mContext, 60f)
            )
            addListener()
            // 实际广告位
            val adPosition = (itemBean as TsCommItemADBean).adPosition
            // The listener is already attached at this point, but an empty position stops before
            // any request and leaves mAdPosition unchanged.
            if (TextUtils.isEmpty(adPosition)) {
                return
            }
            mAdPosition = adPosition
            TsLog.w("dkkk", "定时器：bindview payloads = $payloads")
            // Only the first bind of this holder requests directly; later binds depend on the
            // timer, resume or events.
            if (isFirstLoadAd) {
                isFirstLoadAd = false
                requestAd(adPosition)
            }

        }
    }

    /**
     * Cleared by the first bind that has a non-empty ad position.
     */
    private var isFirstLoadAd = true
    /**
     * Set true again on every attach, so each attach skips exactly one ON_RESUME.
     */
    private var isFirstIn: Boolean = true

    /**
     * Mirrors the window visibility the container last reported.
     */
    var visibility = View.GONE
}
