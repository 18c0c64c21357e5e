/*
 * Builds two center dialogs on the given activity: a coupon offer that wraps an ad view, and a
 * phone-number entry prompt. The offer runs as a chain of async callbacks. It fetches the
 * commodity list, loads an ad for the given position, and claims coupons using IDs read from the
 * ad's extra data; only on a successful claim is the dialog built and shown. The ad listener holds
 * the pay-method icon views so its click handler can read which one is selected when paying. The
 * caller's onFinish fires on each branch where no dialog appears, and otherwise later from the pay
 * result or the ad close.
 */
package com.module.core.helper

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.core.commbean.OsCommYywBean
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.helper.OsAnimHelper
import com.comm.common_sdk.widget.TsPhoneLimitEditText
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.component.statistic.helper.BkStatisticHelper
import com.component.statistic.helper.BkUserPayStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.jess.arms.utils.ToastUtils
import com.module.core.user.R
import com.module.core.util.BkPayRequest
import com.module.core.util.BkUserRequest
import com.service.user.BkUserService
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkPayExtraBean
import unnamed.AdCloseHelper
import unnamed.AdLoader
import unnamed.CommodityCallback
import unnamed.DialogCallback
import unnamed.PhoneUtils

/**
 * Holds the activity used as the context for ads, dialogs and payment calls made here.
 */
class BkHuafeiHelper(val mActivity: ComponentActivity) {
    /**
     * Resolved through ARouter on first use; when it is null, the safe calls skip both payment
     * steps.
     */
    val userService: BkUserService? by lazy {
        ARouter.getInstance().navigation(BkUserService::class.java)
    }

    /**
     * position picks the ad slot and, for "bk_29.9_insert" and "bk_order_insert", which statistics
     * are sent on show, click and close; any other position gets the same dialog with no
     * statistics.
     */
    fun loadHuafei29Discounts(position: String, callback: DialogCallback?) {
        // A null commodity ends the flow at once with onFinish; a non-null bean is captured for
        // the ad click handler, which takes its price from it.
        BkPayRequest.commodityList("13", object : CommodityCallback {
            override fun onCommodityInfo(commodityBean: BkCommodityBean?) {
                if (commodityBean != null) {
                    // Declared outside the listener so onAdClicked and onAdClose can reach the
                    // dialog created later inside onAdSuccess; it stays null until the coupon
                    // claim succeeds.
                    var dialog: TsBaseCenterDialogLife? = null
                    val params = OsAdRequestParams()
                    params.setActivity(mActivity).setAdPosition(position)
                    AdLoader.getInstance().loadAd(params, object : OsAdListener {
                        // Set when the dialog is built; their selected state decides the pay-type
                        // argument in onAdClicked, so they live on the listener rather than as
                        // locals.
                        var ivWeixin: View? = null
                        var ivAlipay: View? = null

                        override fun onAdSuccess(model: OsAdCommModel<*>?) {
                            if (model == null) {
                                callback?.onFinish()
                                return
                            }
                            // A model without a view has nothing to place in the dialog, so the
                            // flow ends the same way as an ad error.
                            val adView = model.adView ?: run {
                                callback?.onFinish()
                                return
                            }
                            // Coupon IDs come from getCouponId on the ad's yyw list; the dialog is
                            // built only when the claim reports success, and a failed claim ends
                            // the flow with onFinish.
                            BkUserRequest.receiveCoupons(
                                { success ->
                                    if (success) {
                                        dialog = TsBaseCenterDialogLife(
                                            mActivity,
                                            R.layout.bk_dialog_huafei_29_discounts
                                        )
                                        // dialog was assigned on the previous statement, so the
                                        // non-null assertion holds here.
                                        val dialogView = dialog!!.dialogView
                                        dialogView.findViewById<ViewGroup>(R.id.adContainer)
                                            .addView(adView)

                                        val rlWeixin = dialogView.findViewById<View>(R.id.rlWeixin)
                                        val rlAlipay = dialogView.findViewById<View>(R.id.rlAlipay)
                                        val rlComingSoon = dialogView.findViewById<View>(R.id.rlComingSoon)
                                        ivWeixin = dialogView.findViewById<View>(R.id.ivWeixin)
                                        ivAlipay = dialogView.findViewById<View>(R.id.ivAlipay)
                                        // Chooses the visible pay rows from the two config
                                        // switches, and rlComingSoon shows whenever at least one
                                        // switch is false. The Weixin icon starts selected only
                                        // when its row is shown. In the both-off case the hidden
                                        // Alipay icon is marked selected, so a click then pays
                                        // with type "2".
                                        if (TsAppConfigMgr.getSwitchSupportWeixin() == false && TsAppConfigMgr.getSwitchSupportAlipay() == false) {
                                            rlWeixin.visibility = View.GONE
                                            rlAlipay.visibility = View.GONE
                                            rlComingSoon.visibility = View.VISIBLE
                                            ivWeixin?.isSelected = false
                                            ivAlipay?.isSelected = true
                                        } else if (TsAppConfigMgr.getSwitchSupportWeixin() == false) {
                                            rlWeixin.visibility = View.GONE
                                            rlAlipay.visibility = View.VISIBLE
                                            rlComingSoon.visibility = View.VISIBLE
                                            ivWeixin?.isSelected = false
                                            ivAlipay?.isSelected = true
                                        } else if (TsAppConfigMgr.getSwitchSupportAlipay() == false) {
                                            rlWeixin.visibility = View.VISIBLE
                                            rlAlipay.visibility = View.GONE
                                            rlComingSoon.visibility = View.VISIBLE
                                            ivWeixin?.isSelected = true
                                            ivAlipay?.isSelected = false
                                        } else {
                                            rlWeixin.visibility = View.VISIBLE
                                            rlAlipay.visibility = View.VISIBLE
                                            rlComingSoon.visibility = View.GONE
                                            ivWeixin?.isSelected = true
                                            ivAlipay?.isSelected = false
                                        }
                                        // The two rows act as a radio pair: each click selects one
                                        // icon and clears the other, and since every branch above
                                        // selects exactly one, exactly one stays selected.
                                        rlWeixin.setOnClickListener {
                                            ivWeixin?.isSelected = true
                                            ivAlipay?.isSelected = false
                                        }
                                        rlAlipay.setOnClickListener {
                                            ivWeixin?.isSelected = false
                                            ivAlipay?.isSelected = true
                                        }

                                        val tvTime = dialogView.findViewById<TextView>(R.id.tvTime)
                                        // Counts down 60 seconds in 1-second ticks, showing whole
                                        // seconds left with the 秒 suffix; for example, 59500 ms
                                        // left shows 59秒. onFinish is empty, so the label keeps
                                        // its last tick value.
                                        object : CountDownTimer(1000 * 60L, 1000) {
                                            override fun onTick(millisUntilFinished: Long) {
                                                tvTime.text = "${millisUntilFinished / 1000}秒"
                                            }

                                            override fun onFinish() {
                                            }
                                        }.start()

                                        // Outside touches and back presses cannot close the
                                        // dialog, so it leaves only through the pay result or the
                                        // ad close path.
                                        dialog?.setTouchOut(false)
                                        dialog?.setCancel(false)
                                        dialog?.show()
                                        //展示打点
                                        when (position) {
                                            "bk_29.9_insert" -> {
                                                BkStatisticHelper.huaFeiEntryShow("优惠券挽留弹窗")
                                            }
                                            "bk_order_insert" -> {
                                                BkUserPayStatisticHelper.feedbackPopupShow()
                                            }
                                        }
                                    } else {
                                        callback?.onFinish()
                                    }
                                },
                                getCouponId(model.yywList)
                            )
                        }

                        override fun onAdError(
                            model: OsAdCommModel<*>?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                            callback?.onFinish()
                        }

                        override fun onAdExposed(model: OsAdCommModel<*>?) {
                            Log.e("BkHomeHuafeiHelper", "onAdExposed: ${model?.adPosition}")
                        }

                        override fun onAdClicked(model: OsAdCommModel<*>?) {
                            // Rapid repeat clicks are dropped, so one click starts at most one
                            // coupon fetch and pay request.
                            if (TsDoubleClickUtils.isFastDoubleClick()) return
                            // Uses the first price whose sellOut is "0"; if none matches, the
                            // click does nothing and the caller is not notified.
                            val priceBean = commodityBean.priceList.firstOrNull { it.sellOut == "0" }
                                ?: return
                            // The coupon code used for payment comes from a fresh coupon list
                            // fetch, taking its first entry; a null or empty list only shows a
                            // toast and sends no click statistic.
                            BkUserRequest.getCouponList { list ->
                                if (list != null && list.isNotEmpty()) {
                                    val payExtraBean = BkPayExtraBean(
                                        couponCode = list[0].couponNo
                                    )
                                    // Pay type is "1" when the Weixin icon is selected and "2"
                                    // otherwise, including when the icon views were never set. On
                                    // the result, the caller hears onFinish, the dialog is
                                    // dismissed, and the result goes to startPay with the same
                                    // price and coupon.
                                    userService?.payWithCallback(
                                        mActivity,
                                        if (ivWeixin?.isSelected == true) "1" else "2",
                                        priceBean,
                                        payExtraBean,
                                        2
                                    ) { payResult ->
                                        callback?.onFinish()
                                        dialog?.dismiss()
                                        userService?.startPay(mActivity, payResult, priceBean, payExtraBean)
                                    }
                                    //点击打点
                                    when (position) {
                                        "bk_29.9_insert" -> {
                                            BkStatisticHelper.huaFeiEntryClick("优惠券挽留弹窗", "立即抢购")
                                        }
                                        "bk_order_insert" -> {
                                            BkUserPayStatisticHelper.feedbackPopupClick("点击立即抢购")
                                        }
                                    }
                                } else {
                                    ToastUtils.setToastStrShortCenter("暂无可用优惠券")
                                }
                            }
                        }

                        // Closing reports onFinish first. With a model, the dialog goes to
                        // AdCloseHelper along with the ad type looked up for the model's position;
                        // without one, the dialog is dismissed here only if it is showing.
                        override fun onAdClose(model: OsAdCommModel<*>?) {
                            callback?.onFinish()
                            if (model != null) {
                                val c = AdLoader.getInstance().getAdType(model.adPosition)
                                AdCloseHelper.close(dialog, mActivity, c)
                            } else {
                                if (dialog?.isShowing == true) {
                                    dialog?.dismiss()
                                }
                            }
                            //点击打点
                            when (position) {
                                "bk_29.9_insert" -> {
                                    BkStatisticHelper.huaFeiEntryClick("优惠券挽留弹窗", "关闭按钮")
                                }
                                "bk_order_insert" -> {
                                    BkUserPayStatisticHelper.feedbackPopupClick("点击关闭")
                                }
                            }
                        }
                    })
                } else {
                    callback?.onFinish()
                }
            }
        })
    }

    /**
     * Shows a phone-entry dialog that outside touches and back presses cannot close; it leaves
     * through the confirm button or vClose.
     */
    fun showPhoneDialog() {
        val life = TsBaseCenterDialogLife(mActivity, R.layout.bk_dialog_29new_phone)
        val dialogView = life.dialogView
        val etPhone = dialogView.findViewById<TsPhoneLimitEditText>(R.id.etPhone)
        val vConfirm = dialogView.findViewById<TextView>(R.id.vConfirm)
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are stripped before the PhoneUtils check, so grouping spaces in the input
                // do not affect whether the number counts as valid.
                if (PhoneUtils.isPhoneNumber(s.toString().replace(" ", ""))) {
                    vConfirm.isSelected = true
                    // A listener is attached on every valid edit and removed on every invalid one,
                    // so confirm works only while the text is valid. Confirming records the submit
                    // statistic and closes the dialog without reading the number.
                    vConfirm.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            BkUserPayStatisticHelper.huafeiPaidSuccessPopClick("点击提交")
                            life.dismiss()
                        }
                    })
                } else {
                    // Deselecting the button and clearing its listener together stop an earlier
                    // valid entry from still allowing confirm after the text turns invalid.
                    vConfirm.isSelected = false
                    vConfirm.setOnClickListener(null)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        dialogView.findViewById<View>(R.id.vClose).setOnClickListener {
            life.dismiss()
        }
        // Runs the entry animation on rl1 before the dialog is shown.
        OsAnimHelper.enterAnimation(mActivity, dialogView.findViewById(R.id.rl1))
        life.setTouchOut(false)
        life.setCancel(false)
        life.show()
        // The show statistic is sent only after show() has been called.
        BkUserPayStatisticHelper.huafeiPaidSuccessPopShow()
    }

    /**
     * Reads only the first yyw bean and adds the non-null value of each extra entry whose key
     * starts with "coupon_", in the extra map's iteration order. For example, extras {coupon_a=X,
     * title=Y} give [X]. A null or empty list, a null first bean or null extras give an empty
     * list, and the claim is still requested with it.
     */
    private fun getCouponId(yywList: List<OsCommYywBean?>?): List<String> {
        val list = mutableListOf<String>()
        if (yywList != null && yywList.isNotEmpty()) {
            yywList[0]?.extra?.forEach {
                if (it.key != null && it.key!!.startsWith("coupon_")) {
                    it.value?.let { value -> list.add(value) }
                }
            }
        }
        return list
    }
}
