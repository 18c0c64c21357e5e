/*
 * Runs the home-screen phone-credit offer flow. Each suspend loader builds an OsAdRequestParams
 * with the activity and an ad position, hands it to AdLoader, and suspends until a listener
 * resumes the continuation with a Boolean. In the loaders with inline listeners, false comes from
 * an ad error and true from the ad closing; the free video returns true only if the video
 * completed before the close. The listener classes in this package reach mActivity and the two
 * lazily looked-up user services through the helper. showDialog starts the flow by fetching the
 * commodity list and passing it, with the job callback, to HuafeiDialogCallback.
 */
package com.dallatro.weather.helper.ad

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.helper.listener.BkOnJobCallBack
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.widget.dialog.TsBaseBottomDialogLife
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.comm.widget.dialog.TsFullInteractionDialogLife
import com.service.user.BkUserCallbackService
import com.service.user.BkUserService
import com.service.user.bean.BkCommodityBean
import com.service.weather.listener.BkOnYywFinishCallBack
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AdLoader

/**
 * Holds the activity that every ad request and service call uses. The other listener classes in
 * this package receive the helper itself rather than copies of its fields.
 */
class BkHomeHuafeiHelper(
    val mActivity: FragmentActivity,
    val mCallback: BkOnYywFinishCallBack
) {

    companion object {
        // 是否已展示过免费领取位
        var hasShowFree = false
    }

    // 获取桥接方（外部用户接口）
    val userService: BkUserService? by lazy {
        // The lookup runs once, on first access, and lazy caches the result. The type is nullable
        // and every use goes through ?., so a null lookup silently skips those calls.
        ARouter.getInstance().navigation(BkUserService::class.java)
    }

    // 获取桥接方（外部用户接口）
    val userCallbackService: BkUserCallbackService? by lazy {
        // Uses the same lazy, nullable lookup; NineteenClickListener calls nineteenClick through
        // it with ?.
        ARouter.getInstance().navigation(BkUserCallbackService::class.java)
    }

    /**
     * 获取配置接口倒计时时间
     * @param position 广告位编码
     * @return Long 要延时的时间，单位：ms
     */
    internal fun getDelayTime(position: String): Long {
        // Scales the position's dst by 1000, so dst 3 gives 3000 ms. A missing config gives 0,
        // while a config whose dst is null throws through !!.
        return AdLoader.getInstance().getConfig(position)?.let { (it.dst!! * 1000).toLong() } ?: 0L
    }

    /**
     * 全屏视频点击获取话费(视频播完之后)
     */
    internal suspend fun loadFreeVideoAd(): Boolean = suspendCancellableCoroutine { block ->
        val requestParams = OsAdRequestParams()
        requestParams.setActivity(mActivity).setAdPosition("bk_huafei_free_video")
        // The coroutine stays suspended until this listener resumes it. Success, click and
        // exposure do not resume it, so the result comes only from an error or from the ad
        // closing.
        AdLoader.getInstance().loadAd(requestParams, object : OsAdListener {
            /* 视频播放完成标志位*/
            var isVideoComplete = false
            // The isActive guard matters because an error can be followed by a close, and resuming
            // an already resumed continuation throws. It also skips a caller that was cancelled.
            override fun onAdError(
                adCommModel: OsAdCommModel<*>?,
                errorCode: Int,
                errorMsg: String?
            ) {
                if (block.isActive) {
                    block.resume(false)
                }
            }

            // Only sets the flag, and the result waits for the close. Completing then closing
            // gives true; closing mid-video gives false.
            override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                isVideoComplete = true
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                if (block.isActive) {
                    block.resume(isVideoComplete)
                }
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }
        })
    }

    /**
     * 底部弹窗29.9元
     * @param commodityBean 实体类
     */
    internal suspend fun loadHuafei29Bottom(commodityBean: BkCommodityBean): Boolean =
        suspendCancellableCoroutine { block ->
            val dialog = Ref.ObjectRef<TsBaseBottomDialogLife?>()
            // The empty ObjectRef is a mutable box passed by reference to the listener.
            // PayResultHandler later dismisses dialog.element with ?., so the box may still be
            // empty at that point.
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(mActivity).setAdPosition("bk_huafei_29.9_direct")
            // Here this is the helper, because the coroutine lambda has no receiver. block is
            // passed along, so the result is decided outside this method.
            AdLoader.getInstance().loadAd(requestParams, HuafeiBottomAdListener(dialog, this, commodityBean, block))
        }

    /**
     * 29.9元
     * @param commodityBean 实体类
     */
    internal suspend fun loadHuafei29New(commodityBean: BkCommodityBean, withPhone: Boolean): Boolean =
        suspendCancellableCoroutine { block ->
            val homeAdPos = if (withPhone) "bk_huafei_29.9_receive" else "bk_huafei_29.9"
            // withPhone chooses the position: true loads bk_huafei_29.9_receive and false loads
            // bk_huafei_29.9. The center-dialog box starts empty and is handed to the listener.
            val dialog = Ref.ObjectRef<TsBaseCenterDialogLife?>()
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(mActivity).setAdPosition(homeAdPos)
            AdLoader.getInstance().loadAd(requestParams, HuafeiNewAdListener(dialog, this, withPhone, block, commodityBean))
        }

    /**
     * 29.9元插全屏广告
     */
    internal suspend fun loadHuafei29d9(position: String): Boolean =
        suspendCancellableCoroutine { block ->
            val dialog = Ref.ObjectRef<TsFullInteractionDialogLife>()
            val requestParams = OsAdRequestParams()
            requestParams.setActivity(mActivity).setAdPosition(position)
            // Resolves false on error and true on close, so true means the ad was shown and
            // closed, not that anything was bought. onAdSuccess leaves the coroutine waiting.
            AdLoader.getInstance().loadAd(
                requestParams,
                object : OsAdListener {
                    override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    }

                    override fun onAdError(
                        adCommModel: OsAdCommModel<*>?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        if (block.isActive) {
                            block.resume(false)
                        }
                    }

                    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                        if (block.isActive) {
                            block.resume(true)
                        }
                    }
                }
            )
        }

    /**
     * 29.9-RMB5.0通用
     * @param position 广告位编码
     * @param elementContent 素材内容
     */
    internal suspend fun loadHuafei5(
        position: String,
        elementContent: String,
        hf: BkCommodityBean
    ): Boolean =
        suspendCancellableCoroutine { block ->
            val requestParams = OsAdRequestParams()
            val dialog0 = Ref.ObjectRef<TsFullInteractionDialogLife>()
            requestParams.setActivity(mActivity).setAdPosition(position)
            // Uses the same error and close mapping as loadHuafei29d9, with the position supplied
            // by the caller.
            AdLoader.getInstance().loadAd(requestParams, object : OsAdListener {
                override fun onAdError(
                    adCommModel: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    if (block.isActive) {
                        block.resume(false)
                    }
                }

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    if (block.isActive) {
                        block.resume(true)
                    }
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                }
            })
        }

    /**
     * 29.9-RMB9.0通用
     */
    internal suspend fun loadHuafei9d9(position: String): Boolean =
        suspendCancellableCoroutine { block ->
            val requestParams = OsAdRequestParams()
            val dialog0 = Ref.ObjectRef<TsFullInteractionDialogLife>()
            requestParams.setActivity(mActivity).setAdPosition(position)
            // Identical to loadHuafei5 apart from its parameters: error gives false and close
            // gives true.
            AdLoader.getInstance().loadAd(
                requestParams,
                object : OsAdListener {
                    override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    }

                    override fun onAdError(
                        adCommModel: OsAdCommModel<*>?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        if (block.isActive) {
                            block.resume(false)
                        }
                    }

                    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                        if (block.isActive) {
                            block.resume(true)
                        }
                    }
                }
            )
        }

    // 免费领取位配置-可选
    internal suspend fun loadHuafeiFree(): Boolean = suspendCancellableCoroutine { block ->
        val osConfig = AdLoader.getInstance().getConfig("bk_huafei_free_receive")
        // With a config present, the result is posted after dst seconds through
        // BkMainApp.postDelay, so dst 3 holds the caller about 3000 ms. Every path that resumes
        // yields false, so this slot only adds a wait.
        if (osConfig != null) {
            val delayTime = (osConfig.dst!! * 1000).toLong()
            if (delayTime >= 0) {
                BkMainApp.postDelay(
                    object : Runnable {
                        override fun run() {
                            // Skips the late resume if the caller's coroutine was cancelled during
                            // the delay.
                            if (block.isActive) {
                                block.resume(false)
                            }
                        }

                    },
                    delayTime
                )
            }
        }
        // Runs only when no config exists, resolving false immediately instead of waiting.
        if (osConfig == null && block.isActive) {
            block.resume(false)
        }
    }

    /**
     * 获取话费商品列表后加载弹窗
     */
    fun showDialog(jobCallback: BkOnJobCallBack) {
        // The commodity list decides which offer shows; the callback starts the run and hands
        // its job to jobCallback.
        BkHuafeiRequest.getHuafeiCommodityList { list ->
            HuafeiDialogCallback(jobCallback, this)(list)
        }
    }
}
