package com.module.core.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.module.core.api.BkPayApi
import com.module.core.api.BkPayCenterApi
import com.module.core.util.BkUserRequest.body
import com.module.core.util.BkUserRequest.call
import com.module.core.util.BkUserRequest.plain
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkCouponBean
import com.service.user.bean.BkPayExtraBean
import com.zalrilor.netlibrary.OsOkHttpWrapper
import unnamed.CheckCallback
import unnamed.CommodityCallback
import unnamed.OrderCallback
import unnamed.OrderResult

/**
 * The pay requests (BkPayApi, BkPayCenterApi): a commodity with its prices, the member's coupons,
 * and orders made on the server for a price. Callbacks run on the main thread.
 */
object BkPayRequest {

    private val gson = Gson()

    private fun api(): BkPayApi = OsOkHttpWrapper.getInstance().retrofit!!.create(BkPayApi::class.java)

    private fun center(): BkPayCenterApi = OsOkHttpWrapper.getInstance().retrofit!!.create(BkPayCenterApi::class.java)

    /** The pay centre's commodity of commodityType; null when there is none or the request fails. */
    @JvmStatic
    fun payCenter(commodityType: String?, callback: CommodityCallback?) {
        call({
            val request = JsonObject()
            request.addProperty("commodityType", commodityType)
            plain(center().payCenter(body(request)))?.let { gson.fromJson(it, BkCommodityBean::class.java) }
        }) { commodity -> callback?.onCommodityInfo(commodity) }
    }

    /** The member's coupons of couponType (every coupon when null); null when the request fails. */
    @JvmStatic
    fun couponList(couponType: String?, callback: CheckCallback?) {
        call({
            plain(center().getCouponList(couponType))?.let {
                gson.fromJson<List<BkCouponBean>>(it, object : TypeToken<List<BkCouponBean>>() {}.type)
            }
        }) { coupons -> callback?.onResult(coupons) }
    }

    /** The commodity of commodityType; null when there is none or the request fails. */
    @JvmStatic
    fun commodityList(commodityType: String?, callback: CommodityCallback?) {
        call({
            val request = JsonObject()
            request.addProperty("commodityType", commodityType)
            plain(api().commodityList(body(request)))?.let { gson.fromJson(it, BkCommodityBean::class.java) }
        }) { commodity -> callback?.onCommodityInfo(commodity) }
    }

    /** Orders price priceId of commodityInfoId, paid through payType, with the extra's phone and coupon. */
    @JvmStatic
    fun submitOrder(payType: String?, priceId: String?, commodityInfoId: String?, extra: BkPayExtraBean?,
                    callback: OrderCallback?, giftName: String?) {
        submitOrder(payType, priceId, commodityInfoId, extra?.phone ?: "", 0, callback, extra?.couponNo, giftName)
    }

    /**
     * Orders price priceId of commodityInfoId. The callback gets the order (with the pay
     * parameters for the channel), an order whose code says the coupon is invalid, or null.
     */
    @JvmStatic
    fun submitOrder(payType: String?, priceId: String?, commodityInfoId: String?, phone: String?, autoRenew: Int,
                    callback: OrderCallback?, couponNo: String?, giftName: String?) {
        call({
            val request = JsonObject()
            request.addProperty("payType", payType)
            request.addProperty("priceId", priceId)
            request.addProperty("commodityInfoId", commodityInfoId)
            request.addProperty("phone", phone)
            request.addProperty("autoRenew", autoRenew)
            request.addProperty("couponNo", couponNo)
            request.addProperty("giftName", giftName)
            val response = api().submitOrder(body(request))
            if (response?.code == OrderResult.CODE_COUPON_INVALID) {
                OrderResult().apply { code = OrderResult.CODE_COUPON_INVALID }
            } else {
                plain(response)?.let { gson.fromJson(it, OrderResult::class.java) }
            }
        }) { order -> callback?.onOrderResult(order) }
    }
}
