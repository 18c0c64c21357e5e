package com.module.core.pay.widget

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.wxapi.WeChatFactory
import com.module.core.pay.adapter.BkNineteenAdapter
import com.module.core.pay.bean.BkCouponRightsBean
import com.module.core.pay.bean.BkCouponTopBean
import com.module.core.user.R
import com.module.core.user.databinding.BkLayoutPayViewBinding
import com.module.core.util.BkPayRequest
import com.service.user.BkUserService
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkPriceBean
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.CouponPayListener
import unnamed.MemberState
import unnamed.OrderCallback
import unnamed.PayCallback
import unnamed.PayChannelManager
import unnamed.PayHelper
import unnamed.PayNavigator

/**
 * The list of a pay page: a commodity's prices and rights (the coupon pay page's rows) with the
 * pay bar below them. The bar pays the chosen price as the coupon pay pages do: the server makes
 * the order and WeChat (Alipay when WeChat is off) pays it; the bar then says whether it was paid.
 */
class BkCommodityPayList(private val activity: ComponentActivity, list: RecyclerView) {

    private val adapter = BkNineteenAdapter(activity.lifecycle, activity)
    private val payBar = BkLayoutPayViewBinding.inflate(activity.layoutInflater)
    private var price: BkPriceBean? = null

    init {
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // The rights row's customer service and feedback act as on the coupon pay pages.
        adapter.setItemCallback(object : CouponPayListener {
            override fun getCouponYywId(): String? = null
            override fun getCouponYywBackground(): Int = 0
            override fun onClickWechat() {}
            override fun onClickAlipay() {}
            override fun getNowPayTipsId(): Int = 0
            override fun onClickRegulation(context: Context) {}
            override fun onClickCustomer(context: Context) {
                if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                    TsToastUtils.setToastStrShortCenter(activity.getString(R.string.toast_no_net_tips))
                    return
                }
                WeChatFactory.openCustomerServiceForPayCenter(activity, activity)
            }
            override fun onClickFeedback(context: Context) {
                PayNavigator.toFeedback(context)
            }
            override fun onClickStatistic(title: String?) {}
        })
        adapter.addFooterView(payBar.root)
        payBar.payViewOpen.setOnClickListener { pay() }
        EventBus.getDefault().register(this)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(this)
            }
        })
    }

    /** The commodity of commodityType from the pay centre's request. */
    fun requestPayCenter(commodityType: String?) {
        BkPayRequest.payCenter(commodityType) { show(it) }
    }

    /** The commodity of commodityType from the pay request. */
    fun requestCommodity(commodityType: String?) {
        BkPayRequest.commodityList(commodityType) { show(it) }
    }

    /** Shows the commodity's prices (the default one chosen, else the first) and its rights. */
    fun show(commodity: BkCommodityBean?) {
        if (commodity == null) {
            TsToastUtils.setToastStrShortCenter(activity.getString(R.string.toast_no_goods))
            return
        }
        val prices = commodity.priceList ?: emptyList()
        price = prices.firstOrNull { it.isDefault == 1 || it.selected } ?: prices.firstOrNull()
        price?.selected = true
        val top = BkCouponTopBean()
        top.priceList = prices
        top.tips = price?.saveMoneyTips
        val rights = BkCouponRightsBean()
        rights.commodityDetail = commodity.commodityDetail
        adapter.replace(listOf(top, rights))
    }

    private fun pay() {
        val chosen = price ?: return
        if (!MemberState.getInstance().isLogin()) {
            PayNavigator.toLogin(activity, "state_pay_list")
            return
        }
        val payType = if (PayChannelManager.getInstance().isWechatEnabled()) "1" else "2"
        BkPayRequest.submitOrder(payType, chosen.id, chosen.commodityInfoId, "", 0, OrderCallback { order ->
            when {
                order == null -> Unit
                order.isCouponInvalid -> TsToastUtils.setToastStrShortCenter("优惠券失效，请重新下单")
                order.isAlipay -> PayHelper.alipay(activity, order.orderInfo, null, PAY_TAG)
                else -> PayHelper.wechatPay(activity, order.orderInfo, null, PAY_TAG)
            }
        }, chosen.coupon?.couponNo, null)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onPayEvent(event: PayCallback) {
        if (event.payTag != PAY_TAG) {
            return
        }
        payBar.payViewOpen.setText(if (event.success) R.string.user_pay_succeeded else R.string.user_pay_failed)
        if (event.success) {
            ARouter.getInstance().navigation(BkUserService::class.java)?.onPaySuccess(activity, 0)
        }
    }

    companion object {
        /** The tag of the payments these lists start. */
        const val PAY_TAG = 5
    }
}
