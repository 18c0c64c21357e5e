/*
 * Shows an ad inside a center dialog, with a phone row that is shown or hidden by withPhone.
 * onAdSuccess builds the dialog and stores its phone field in etPhone. onAdClicked later reads
 * that field, checks the number when withPhone is set, takes the first price that is not sold out
 * and starts payment. The continuation block is resumed with false on load failure or when no view
 * is supplied. The pay, agreement and close paths resume it with true.
 */
package com.dallatro.weather.helper.ad

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dallatro.weather.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.resUtils.px
import com.comm.common_res.resUtils.setMarginBottom
import com.comm.common_res.resUtils.setMarginTop
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.component.statistic.helper.BkStatisticHelper
import com.zalrilor.libary.utils.TsToastUtils
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkPayExtraBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import unnamed.AdCloseHelper
import unnamed.AdListenerDefaults
import unnamed.AdLoader
import unnamed.DialogCallback
import unnamed.PayCallback
import unnamed.PayResultCallback
import unnamed.PhoneUtils

/**
 * Ad listener that shows the 29.9 center huafei dialog, optionally with a phone input.
 */
class HuafeiNewAdListener(
    val dialog: Ref.ObjectRef<TsBaseCenterDialogLife?>,
    val helper: BkHomeHuafeiHelper,
    val withPhone: Boolean,
    val block: CancellableContinuation<Boolean>,
    val commodityBean: BkCommodityBean
) : OsAdListener {
    /**
     * Set only in onAdSuccess, so it stays null until the dialog exists.
     */
    var etPhone: EditText? = null

    override fun onAdClicked(p0: OsAdCommModel<*>?) {
        // Spaces are stripped before the check, so "138 0013 8000" is tested as "13800138000".
        val phoneNumber = etPhone?.editableText.toString().replace(" ", "")
        // Without the phone row no check is made, and whatever text there is goes into the pay
        // extra.
        if (withPhone) {
            if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
                TsToastUtils.setToastStrShortCenter("请输入正确手机号")
                return
            }
        }
        // The first price whose sellOut is "0" is chosen. With an empty list or none matching, the
        // click returns without paying or resuming block.
        val find = commodityBean.priceList.find { it.sellOut == "0" }
        if (find == null) return
        val extra = BkPayExtraBean(phoneNumber)
        helper.userService?.payWithCallback(helper.mActivity,
            helper.userService?.getUserId(helper.mActivity),
            find,
            extra,
            2,
            object : PayResultCallback {
                // doNext resumes the caller with true and dismisses the dialog before handing the
                // callback to startPay.
                override fun doNext(payCallback: PayCallback?) {
                    if (block.isActive) block.resume(true)
                    dialog.element?.dismiss()
                    helper.userService?.startPay(helper.mActivity, payCallback, find, extra)
                }
            })
        // The click statistic is logged once the pay request has been issued, whether or not
        // doNext has run by then.
        BkStatisticHelper.huaFeiEntryClick(
            if (withPhone) "29.9弹窗（有输入框）" else "29.9弹窗（无输入框）",
            "立即抢购"
        )
    }

    override fun onAdClose(p0: OsAdCommModel<*>?) {
        if (p0 != null) {
            val positionType = AdLoader.getInstance().getAdType(p0.adPosition)
            AdCloseHelper.close(
                dialog.element,
                helper.mActivity,
                positionType
            )
        } else dialog.element?.dismiss()
        // Unlike the error path, finishing the follow-up insert dialog resumes the caller with
        // true.
        helper.userService?.showDialog(helper.mActivity, "bk_29.9_insert", object : DialogCallback {

            override fun onFinish() {
                if (block.isActive) block.resume(true)
            }
        })
        BkStatisticHelper.huaFeiEntryClick(
            if (withPhone) "29.9弹窗（有输入框）" else "29.9弹窗（无输入框）",
            "关闭按钮"
        )
    }

    override fun onAdComplete(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onAdComplete(this, p0)
    }

    override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
        if (block.isActive) block.resume(false)
    }

    override fun onAdExposed(p0: OsAdCommModel<*>?) {
        Log.e("BkHomeHuafeiHelper", "onAdExposed: ${p0?.adPosition}")
    }

    override fun onAdNext(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onAdNext(this, p0)
    }

    override fun onAdSkipped(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onAdSkipped(this, p0)
    }

    override fun onAdStatusChanged(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onAdStatusChanged(this, p0)
    }

    override fun onAdSuccess(p0: OsAdCommModel<*>?) {
        if (p0 == null) {
            if (block.isActive) block.resume(false)
            return
        }
        val adView = p0.adView
        if (adView != null) {
            dialog.element = TsBaseCenterDialogLife(
                helper.mActivity,
                R.layout.bk_dialog_home_huafei_29_new
            )
            val bind = dialog.element!!.dialogView
            val adContainer = bind.findViewById<ViewGroup>(R.id.adContainer)
            adContainer.addView(adView)
            val tvDetail = bind.findViewById<TextView>(R.id.tvDetail)
            tvDetail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // The agreement link counts as a settled outcome: it resumes with true and then
            // dismisses the dialog.
            tvDetail.setOnClickListener {
                helper.userService?.openAgreement(helper.mActivity, "19.9弹窗")
                if (block.isActive) block.resume(true)
                dialog.element?.dismiss()
            }
            // The layout shifts with the phone row. The bottom margin is dp_5 with the row and
            // dp_30 without it, and the animation's top margin is dp_446 against dp_421.
            tvDetail.setMarginBottom(helper.mActivity.px(if (withPhone) R.dimen.dp_5 else R.dimen.dp_30))
            val lottieView = bind.findViewById<View>(R.id.lottieView)
            lottieView.setMarginTop(helper.mActivity.px(if (withPhone) R.dimen.dp_446 else R.dimen.dp_421))
            // The field is looked up even when its row will be hidden, so onAdClicked can still
            // read it.
            etPhone = bind.findViewById(R.id.etPhone)
            etPhone!!.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The label is fixed to the with-input variant, since focus comes from the
                    // field inside llPhone.
                    BkStatisticHelper.huaFeiEntryClick("29.9弹窗（有输入框）", "号码输入框")
                }
            }
            bind.findViewById<View>(R.id.llPhone).visibility = if (withPhone) View.VISIBLE else View.GONE
            // Outside touches and cancelling are turned off before showing, so the dialog is left
            // through the ad's close or click callbacks or the agreement link.
            dialog.element?.setTouchOut(false)
            dialog.element?.setCancel(false)
            dialog.element?.show()
            BkStatisticHelper.huaFeiEntryShow(if (withPhone) "29.9弹窗（有输入框）" else "29.9弹窗（无输入框）")
        } else if (block.isActive) block.resume(false)
    }

    override fun onAdVideoComplete(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onAdVideoComplete(this, p0)
    }

    override fun onBeforeAdShow(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onBeforeAdShow(this, p0)
    }

    override fun onImageLoadEnd(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onImageLoadEnd(this, p0)
    }

    override fun onAdAnimShowNext(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onAdAnimShowNext(this, p0)
    }

    override fun onStartActivity(
        p0: OsAdCommModel<*>,
        p1: String?,
        p2: String?,
        p3: String?
    ) {
        AdListenerDefaults.onStartActivity(this, p0, p1, p2, p3)
    }
}
