/*
 * Collects device details and the user's text into one feedback bean, sends it as a JSON body
 * through a Retrofit service, and shows a toast with the outcome. submitFeedBack stores the
 * caller's context in mContext before setFeedBack runs, because setFeedBack reads the screen size
 * through that field. The request runs on the IO scheduler and the result comes back on the main
 * thread, where onNext or onError picks the message. The same bean is reused and overwritten on
 * every submission.
 */
package com.dallatro.weather.business.feedback

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.dallatro.weather.R
import com.comm.common_sdk.base.response.TsBaseResponse
import com.comm.common_sdk.cache.OsLbsCache
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.DeviceInfoUtils
import unnamed.RxErrorHandlerBuilder

class BkVideoFeedbackViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Set by submitFeedBack on each call and read later by setFeedBack and by the network check in
     * onError; it stays null until the first submission.
     */
    var mContext: Context? = null
    /**
     * One instance per view model, so each call to setFeedBack overwrites the fields set by the
     * previous submission.
     */
    private val feedBean = BkFeedBackBean()
    private fun setFeedBack(content: String) {
        val width: Int = TsDisplayUtils.getWidthPixels(mContext)
        val height: Int = TsDisplayUtils.getHeightPixels(mContext)
        feedBean.machineVersion = TsAppInfoUtils.getVersionName()
        feedBean.machineType = DeviceInfoUtils.getModel()
        // Written as width then height, so 1080 and 2340 pixels give "1080x2340".
        feedBean.resolvingPower = "${width}x$height"
        feedBean.manufacture = DeviceInfoUtils.getManufacturer()
        feedBean.positionInfo = OsLbsCache.getAddress()
        // The network type is read from a value saved under this key in the key-value store, not
        // queried live; the second argument is used when nothing is saved.
        feedBean.networkType = TsMmkvUtils.getInstance().getString("LOCATION_NETWORK_KEY", "")
        feedBean.content = content
    }

    fun submitFeedBack(activity: Context, content: String) {
        mContext = activity
        setFeedBack(content)

        // Gson serializes the bean's current fields, so setFeedBack must run before this line.
        val toJson = Gson().toJson(feedBean)
        val requestBody = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The !! throws if the wrapper has no Retrofit instance, and it does so before any request
        // is sent.
        val apiService: BkVoiceFeedBackService =
            OsOkHttpWrapper.getInstance().retrofit!!.create(BkVoiceFeedBackService::class.java)
        apiService.feedbackSuggestByService(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<TsBaseResponse<String>>(
                    RxErrorHandlerBuilder(activity).build()
                ) {
                // super.onError runs the shared error handler first; the toast then separates a
                // device with no network from a failure while a network is present.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    try {
                        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                            TsToastUtils.setToastStrShortCenter(
                                activity.resources.getString(
                                    R.string.comm_network_error_tips
                                )
                            )
                        } else {
                            TsToastUtils.setToastStrShortCenter(
                                activity.resources.getString(
                                    R.string.feedback_submit_fail_hint
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception from reading the string or showing the toast is logged and
                        // swallowed here, so it does not leave the subscriber.
                        TsLog.d("xzb", "onFailure()->" + e.message)
                        e.printStackTrace()
                    }
                }

                // Any response that reaches onNext counts as a success; its body is not inspected.
                override fun onNext(data: TsBaseResponse<String>) {
                    try {
                        TsToastUtils.setToastStrShortCenter(
                            activity.resources.getString(
                                R.string.feedback_submit_success_hint
                            )
                        )
                    } catch (e: Exception) {
                        TsLog.d("xzb", "onSuccess()->" + e.message)
                        e.printStackTrace()
                    }
                }
            })
    }
}
