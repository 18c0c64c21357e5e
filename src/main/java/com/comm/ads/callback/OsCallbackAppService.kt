package com.comm.ads.callback

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.ads.callback.listener.OsDownloadVideoCallback
import com.comm.ads.core.commbean.OsCommYywExtra

/**
 * What the ads and operation slots ask of the app: pages to open, downloads, request headers and
 * the rules of each ad position. Found through ARouter.
 */
@JvmSuppressWildcards
interface OsCallbackAppService : IProvider {

    /**
     * Switches the main screen to the tab named tabId.
     */
    fun changeMainTab(list: List<OsCommYywExtra>?, tabId: String?)

    fun downloadVideo(videoUrl: String, downloadCallback: OsDownloadVideoCallback?)

    /**
     * The statistics page id of an ad position.
     */
    fun getPageId(adId: String): String?

    fun startWebPage(url: String, title: String, param: String?)

    fun startWebPage(url: String, id: String, channel: String, isShare: Boolean)

    fun startCustomerPage(context: Activity?, appName: String?, url: String?, list: List<OsCommYywExtra>?)

    /**
     * Opens the routed page url with the extras as arguments.
     */
    fun startOpenPage(list: List<OsCommYywExtra>?, url: String?)

    fun startWxMiniProgram(path: String?, userName: String?, type: String?, i: Int)

    fun startDownloadPage(url: String, isForce: Boolean, isDel: Boolean)

    /**
     * The common request parameters.
     */
    fun getParams(): Any?

    /**
     * The common request headers for path.
     */
    fun getHeaders(path: String?): Any?

    fun startWishWebPage(appName: String, url: String, extensions: List<String>?, keyValueList: List<OsCommYywExtra>?)

    fun uploadXmData(event: Int, tag: String, data: String)

    /**
     * Whether the position is shown at most once a day.
     */
    fun isShowIntervalDay(adId: String): Boolean

    fun isSupportShowMaxTimesDay(adId: String): Boolean

    fun isSupportShowMaxTimesDayByZyy(adId: String): Boolean

    /**
     * Whether the ad of the position may be closed by the user.
     */
    fun isSupportClose(adId: String): Boolean

    /**
     * How many times the app was started.
     */
    fun getStartNum(): Int

    fun getTmpContext(): Context?
}
