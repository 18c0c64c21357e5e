/*
 * Requests one commodity from the luck-draw API as a JSON POST body. It decrypts the Base64
 * payload, maps it to BkCommodityBean, and then invokes the callback on the main thread. The
 * network call, decoding and parsing run on the calling dispatcher, and only the callback switches
 * to Main. A non-success status throws a RuntimeException, and parsing failures also propagate, so
 * error handling is left to the caller.
 */
package com.dallatro.weather.helper.ad

import android.text.TextUtils
import com.dallatro.weather.helper.api.BkLuckDrawApi
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.service.user.bean.BkCommodityBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.CryptoUtil

internal suspend fun fetchProduct(lastId: Int?, block: (BkCommodityBean?) -> Unit) {
    val params: HashMap<String, Any> = HashMap()
    params["commodityType"] = "14"
    // A null lastId is sent as an empty string, so the body always carries both keys; for example,
    // lastId 5 sends commodityType "14" with lastId 5.
    params.put("lastId", lastId ?: "")
    val body = RequestBody.create(
        BkLuckDrawRequest.ParseType.toMediaTypeOrNull(),
        BkLuckDrawRequest.mGson.toJson(params)
    )
    val api =
        OsOkHttpWrapper.getInstance().retrofit!!.create(BkLuckDrawApi::class.java)
    api.getProduct(body)?.let {
        if (it.isSuccess) {
            val data = it.data
            if (!TextUtils.isEmpty(data)) {
                // The payload has to be decoded before it can be read as JSON
                val secret = CryptoUtil.decryptData(CryptoUtil.decodeBase64(data))
                val product = TsGsonUtils.fromJson(secret, BkCommodityBean::class.java)
                withContext(Dispatchers.Main) {
                    deliverProduct(block, product)
                }
            } else {
                withContext(Dispatchers.Main) {
                    notifyProductEmpty(block)
                }
            }

        } else {
            throw RuntimeException("服务端返回状态码异常")
        }
    }
}
