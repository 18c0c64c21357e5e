/*
 * Fetches the phone-credit commodities on an IO coroutine and hands the result to block on the
 * main thread. The request posts {"commodityType":"13"} to BkHuafeiApi.getList. A usable answer
 * carries data that is Base64-decoded, decrypted by CryptoUtil and then parsed as JSON. The
 * coroutine runs in GlobalScope and is not cancelled with the caller, so block may still run after
 * the caller's page has closed.
 */
package com.dallatro.weather.helper.ad

import android.text.TextUtils
import com.dallatro.weather.helper.api.BkHuafeiApi
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.service.user.bean.BkCommodityBean
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.CryptoUtil

/**
 * The phone-credit commodities of the home offer (BkHuafeiApi): the block gets them on the main
 * thread, or null when the request fails.
 */
object BkHuafeiRequest {

    /** Commodity type of the phone-credit offers. */
    private const val HUAFEI_TYPE = "13"

    private val gson = Gson()

    fun getHuafeiCommodityList(block: (List<BkCommodityBean>?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val list = try {
                val request = JsonObject()
                request.addProperty("commodityType", HUAFEI_TYPE)
                val body = RequestBody.create(BkLuckDrawRequest.ParseType.toMediaTypeOrNull(), request.toString())
                val response = OsOkHttpWrapper.getInstance().retrofit!!.create(BkHuafeiApi::class.java).getList(body)
                // A null or unsuccessful response or empty data gives null without decoding, as
                // does any exception caught below.
                if (response == null || !response.isSuccess || TextUtils.isEmpty(response.data)) {
                    null
                } else {
                    // The answer holds the list, or the one commodity of the type.
                    val json = JsonParser.parseString(CryptoUtil.decryptData(CryptoUtil.decodeBase64(response.data)))
                    // An array is read through a TypeToken so Gson keeps BkCommodityBean as the
                    // element type; a lone object is wrapped in a one-element list, so block sees
                    // one shape either way.
                    if (json.isJsonArray) {
                        gson.fromJson<List<BkCommodityBean>>(json, object : TypeToken<List<BkCommodityBean>>() {}.type)
                    } else {
                        listOf(gson.fromJson(json, BkCommodityBean::class.java))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) { block(list) }
        }
    }
}
