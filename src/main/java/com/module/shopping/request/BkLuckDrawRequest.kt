package com.module.shopping.request

import android.text.TextUtils
import com.dallatro.weather.helper.api.BkLuckDrawApi
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
 * The goods requests of the shopping popups: the products recommended for the popups.
 */
object BkLuckDrawRequest {

    private val gson = Gson()

    /**
     * The recommended products of the commodity types; the block gets them on the main thread, or
     * null when the request fails.
     */
    fun getProductRecommend(block: (List<BkCommodityBean>?) -> Unit, vararg commodityTypes: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val list = try {
                val request = JsonObject()
                val types = JsonArray()
                commodityTypes.forEach { types.add(it) }
                request.add("commodityTypes", types)
                val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), request.toString())
                val response = OsOkHttpWrapper.getInstance().retrofit!!.create(BkLuckDrawApi::class.java)
                    .getProductRecommend(body)
                if (response == null || !response.isSuccess || TextUtils.isEmpty(response.data)) {
                    null
                } else {
                    gson.fromJson<List<BkCommodityBean>>(CryptoUtil.decryptData(CryptoUtil.decodeBase64(response.data)),
                        object : TypeToken<List<BkCommodityBean>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) { block(list) }
        }
    }
}
