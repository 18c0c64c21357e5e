package com.dallatro.weather.helper.ad

import com.comm.common_sdk.instance.OsCurrentCity
import com.dallatro.weather.business.typhoon.mvp.entitynew.BkTyphoonSingleNew
import com.dallatro.weather.helper.api.BkTyphoonApi
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the weather server for the typhoons in force (BkTyphoonApi), for the city shown on the
 * home page.
 */
object BkTyphoonRequest {

    const val KEY_TYPHOON = "typhoon"

    /**
     * block runs on the main thread with the typhoons, an empty list when there are none, or null
     * when the request failed.
     */
    fun requestTyphoon(block: (List<BkTyphoonSingleNew?>?) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                try {
                    val response = OsOkHttpWrapper.getInstance().getRetrofit()!!
                        .create(BkTyphoonApi::class.java)
                        .requestTyphoon(KEY_TYPHOON, mapOf("areaCode" to OsCurrentCity.getInstance().areaCode))
                    if (response != null && response.isSuccess) {
                        response.getData()?.typhoonList ?: emptyList<BkTyphoonSingleNew?>()
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            block(list)
        }
    }
}
