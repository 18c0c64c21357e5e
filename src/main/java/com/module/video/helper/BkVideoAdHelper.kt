/*
 * Singleton that picks which ad to play before a video on the video page. Three position ids are
 * each checked with AdLoader.isAdOpen. checkAd reports whether any of them is open, and requestAd
 * loads the first open one in the order insert, fullscreen, then full video. Insert and exit ads
 * go to their own helpers, while fullscreen and video ads are loaded here with a listener that
 * calls onNextOption on error or close. isFullScreen is read when requestAd runs, so it has to be
 * set beforehand.
 */
package com.module.video.helper

import android.app.Activity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.module.video.listener.BkVideoAdCallback
import unnamed.AdLoader

class BkVideoAdHelper {

    /**
     * A Kotlin object is set up on first access, so the one helper instance exists only once
     * getInstance is first called.
     */
    object VideoHolder {
        val INSTANCE = BkVideoAdHelper()
    }

    companion object {
        /**
         * Declared nullable, but it always returns the same instance.
         */
        fun getInstance(): BkVideoAdHelper? {
            return VideoHolder.INSTANCE
        }
    }

    private fun VideoAdHelper() {}

    /**
     * Uses the same three ids as requestAd, so false here means requestAd would load nothing.
     */
    fun checkAd(): Boolean {
        val posid = "bk_video_videoview_video"
        val posid_insert = "bk_video_videoview_insert"
        val posid_fullScreen = "bk_video_videoview_fullscreen"
        val showVideoPage: Boolean = AdLoader.getInstance().isAdOpen(posid)
        val showInsert: Boolean = AdLoader.getInstance().isAdOpen(posid_insert)
        val showFullScreen: Boolean = AdLoader.getInstance().isAdOpen(posid_fullScreen)
        return showVideoPage || showInsert ||
                showFullScreen
    }


    /**
     * 播放退出广告
     */
    fun loadExitAd(activity: Activity, adPosition: String?) {
        BkVideoExitAdHelper.loadAd(activity, adPosition)
    }

    /*
     * 播放插屏广告
     */
    fun loadInsertAd(
        activity: Activity,
        adPosition: String?,
        title: String,
        content: String? = "全国天气预报视频",
        videoIsFull: Boolean,
        callback: BkVideoAdCallback? = null
    ) {
        // Pure pass-through, and the default content string is applied in this signature when the
        // caller leaves it out.
        BkVideoInsertAdHelper.loadAd(activity, adPosition, title, content, videoIsFull, callback)
    }

    /*
     * 播放广告（视频，全屏）
     */
    fun loadVideoAd(activity: Activity, adPosition: String?, callback: BkVideoAdCallback?) {
        // The request carries only the activity and position, with no size or extra options.
        val requestParams = OsAdRequestParams().setActivity(activity).setAdPosition(adPosition)
        AdLoader.getInstance().loadAd(requestParams, object : OsAdListener {
            override fun onAdSuccess(adShowModel: OsAdCommModel<*>?) {

            }

            // Success, exposure and click do nothing, and this and the other lifecycle overrides
            // only call the interface defaults.
            override fun onAdStatusChanged(adShowModel: OsAdCommModel<*>?) {
                super.onAdStatusChanged(adShowModel)
            }

            override fun onStartActivity(adShowModel: OsAdCommModel<*>?, position: String?, adType: String?, source: String?) {
                super.onStartActivity(adShowModel, position, adType, source)
            }

            override fun onBeforeAdShow(adShowModel: OsAdCommModel<*>?) {
                super.onBeforeAdShow(adShowModel)
            }

            override fun onAdExposed(adShowModel: OsAdCommModel<*>?) {

            }

            override fun onAdClicked(adShowModel: OsAdCommModel<*>?) {

            }

            // Error and close both call onNextOption, so the caller goes on to its next step
            // whether or not the ad played.
            override fun onAdError(adShowModel: OsAdCommModel<*>?, code: Int, message: String?) {
                callback?.onNextOption()
            }

            override fun onAdNext(adShowModel: OsAdCommModel<*>?) {
                super.onAdNext(adShowModel)
            }

            override fun onAdSkipped(adShowModel: OsAdCommModel<*>?) {
                super.onAdSkipped(adShowModel)
            }

            override fun onAdClose(adShowModel: OsAdCommModel<*>?) {
                callback?.onNextOption()
            }

            override fun onAdAnimShowNext(adShowModel: OsAdCommModel<*>?) {
                super.onAdAnimShowNext(adShowModel)
            }

            override fun onAdVideoComplete(adShowModel: OsAdCommModel<*>?) {
                super.onAdVideoComplete(adShowModel)
            }

            override fun onImageLoadEnd(adShowModel: OsAdCommModel<*>?) {
                super.onImageLoadEnd(adShowModel)
            }

            override fun onAdComplete(adShowModel: OsAdCommModel<*>?) {
                super.onAdComplete(adShowModel)
            }
        })

    }

    /*
     * 播放前的广告
     */
    var isFullScreen = false
    /**
     * Unlike loadInsertAd, this offers no way to set the title, which is fixed inside when the
     * insert ad is chosen.
     */
    fun requestAd(activity: Activity, content: String? = "全国天气预报视频", callback: BkVideoAdCallback?) {
        //            完整视频：bk_video_videoview_video
//            插屏广告：bk_video_videoview_insert
//            全屏广告：bk_video_videoview_fullscreen
        val posid = "bk_video_videoview_video"
        val posid_insert = "bk_video_videoview_insert"
        val posid_fullScreen = "bk_video_videoview_fullscreen"
        val showVideoPage: Boolean = AdLoader.getInstance().isAdOpen(posid)
        val showInsert: Boolean = AdLoader.getInstance().isAdOpen(posid_insert)
        val showFullScreen: Boolean = AdLoader.getInstance().isAdOpen(posid_fullScreen)

        // Example: with insert and fullscreen both open, only the insert ad is loaded, and if all
        // three are closed nothing is requested and callback is never called.
        if (showInsert) {
            // isFullScreen is read at this moment and becomes the insert ad's videoIsFull flag.
            loadInsertAd(
                activity, posid_insert, "即将为您播放", content, isFullScreen, callback
            )
        } else if (showFullScreen) {
            loadVideoAd(activity, posid_fullScreen, callback)
        } else if (showVideoPage) {
            loadVideoAd(activity, posid, callback)
        }
    }

    /**
     * 检查指定广告位
     */
    fun checkAd(adPosition: String): Boolean {
        // Checks a single position chosen by the caller, unlike the no-argument checkAd, which
        // covers the three fixed ids.
        return AdLoader.getInstance().isAdOpen(adPosition)
    }
}
