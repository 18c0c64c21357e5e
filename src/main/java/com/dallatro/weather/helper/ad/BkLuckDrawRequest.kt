package com.dallatro.weather.helper.ad

import android.text.TextUtils
import com.comm.common_sdk.base.response.TsBaseResponse
import com.dallatro.weather.helper.api.BkLuckDrawApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkZonePojo
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.CryptoUtil

/**
 * The luck-draw requests of the home popups (BkLuckDrawApi): the recommended product groups and
 * the luck-draw zones. Each answer's data is decoded (CryptoUtil) and read as JSON; the block gets
 * the result on the main thread, or null when the request fails or answers nothing.
 */
object BkLuckDrawRequest {

    /** Media type of the JSON request bodies. */
    const val ParseType = "application/json;charset=utf-8"

    val mGson = Gson()

    internal fun api(): BkLuckDrawApi = OsOkHttpWrapper.getInstance().retrofit!!.create(BkLuckDrawApi::class.java)

    internal fun decode(response: TsBaseResponse<String>?): String? {
        if (response == null || !response.isSuccess || TextUtils.isEmpty(response.data)) {
            return null
        }
        return CryptoUtil.decryptData(CryptoUtil.decodeBase64(response.data))
    }

    internal fun <T> request(call: suspend () -> T?, block: (T?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = try {
                call()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) { block(result) }
        }
    }

    /** The products of the recommended luck-draw groups. */
    fun getProductGroupRecommend(block: (List<BkCommodityBean>?) -> Unit) {
        request({
            val body = RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(HashMap<String, Any>()))
            decode(api().getProductGroupRecommend(body))?.let {
                mGson.fromJson<List<BkCommodityBean>>(it, object : TypeToken<List<BkCommodityBean>>() {}.type)
            }
        }, block)
    }

    /** Every luck-draw zone. */
    fun getAllZone(block: (List<BkZonePojo>?) -> Unit) {
        request({ zones(null) }, block)
    }

    /** The zone of id. */
    fun getZone(block: (BkZonePojo?) -> Unit, id: Int) {
        request({ zones(id)?.firstOrNull() }, block)
    }

    private suspend fun zones(id: Int?): List<BkZonePojo>? =
        decode(api().getZone(id))?.let {
            mGson.fromJson<List<BkZonePojo>>(it, object : TypeToken<List<BkZonePojo>>() {}.type)
        }
}
