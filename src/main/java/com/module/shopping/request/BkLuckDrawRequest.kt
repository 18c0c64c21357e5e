package com.module.shopping.request

import com.dallatro.weather.helper.ad.BkLuckDrawRequest as HomeLuckDrawRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.service.user.bean.BkCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The goods requests of the shopping popups: the products recommended for the popups.
 */
object BkLuckDrawRequest {

    /**
     * The recommended products of the commodity types; the block gets them on the main thread, or
     * null when the request fails.
     */
    fun getProductRecommend(block: (List<BkCommodityBean>?) -> Unit, vararg commodityTypes: String) {
        val request = JsonObject()
        val types = JsonArray()
        commodityTypes.forEach { types.add(it) }
        request.add("commodityTypes", types)
        HomeLuckDrawRequest.request({
            val body = RequestBody.create(HomeLuckDrawRequest.ParseType.toMediaTypeOrNull(), request.toString())
            HomeLuckDrawRequest.decode(HomeLuckDrawRequest.api().getProductRecommend(body))?.let {
                HomeLuckDrawRequest.mGson.fromJson<List<BkCommodityBean>>(it, object : TypeToken<List<BkCommodityBean>>() {}.type)
            }
        }, block)
    }
}
