/*
 * Ad listener that turns a successful ad load into a non-cancelable luck-draw dialog and reports
 * the outcome through a suspended continuation. onAdSuccess builds the dialog, stores it in the
 * shared dialog Ref, inserts the ad view and calls showContent. showContent picks an unshown
 * product and fills the views once its zone arrives. A click or close resumes the caller with
 * true, while an error or a missing ad view resumes it with false. The `data` field holds the
 * product currently on screen, and the click and close handlers read it.
 */
package com.dallatro.weather.helper.ad

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.R
import com.dallatro.weather.constant.BkGlobalConstant
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.event.BkMainTabItem
import com.component.statistic.helper.BkLuckDrawStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkZonePojo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import org.simple.eventbus.EventBus
import unnamed.AdCloseHelper
import unnamed.AdListenerDefaults
import unnamed.AdLoader
import com.zalrilor.libary.utils.TsDoubleClickUtils
import unnamed.ImageLoadHelper
import unnamed.PriceFormatUtils
import unnamed.CornerTransform

class LuckDrawSixthAdListener(
    private val dialog: Ref.ObjectRef<TsBaseCenterDialogLife?>,
    private val helper: BkHomeLuckDrawHelper,
    private val block: CancellableContinuation<Boolean>,
    private val elementContent: String,
    private val position: String,
    private val pojos: List<BkCommodityBean>,
) : OsAdListener {
    /**
     * Stays null until showContent finds a product. When no product is found, an earlier value is
     * kept.
     */
    var data: BkCommodityBean? = null
    override fun onAdStatusChanged(ad: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdStatusChanged(this, ad)
    }

    override fun onAdAnimShowNext(ad: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdAnimShowNext(this, ad)
    }

    override fun onAdNext(ad: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdNext(this, ad)
    }

    override fun onImageLoadEnd(ad: OsAdCommModel<*>?) {
        AdListenerDefaults.onImageLoadEnd(this, ad)
    }

    override fun onAdComplete(ad: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdComplete(this, ad)
    }

    override fun onAdVideoComplete(ad: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdVideoComplete(this, ad)
    }

    override fun onAdSkipped(ad: OsAdCommModel<*>?) {
        AdListenerDefaults.onAdSkipped(this, ad)
    }

    override fun onStartActivity(
        ad: OsAdCommModel<*>?,
        componentName: String?,
        startParams: String?,
        uriString: String?,
    ) {
        AdListenerDefaults.onStartActivity(this, ad, componentName, startParams, uriString)
    }

    override fun onBeforeAdShow(ad: OsAdCommModel<*>?) {
        AdListenerDefaults.onBeforeAdShow(this, ad)
    }

    /**
     * Exposure is deliberately left without tracking or state changes here.
     */
    override fun onAdExposed(ad: OsAdCommModel<*>?) {
    }

    override fun onAdClicked(ad: OsAdCommModel<*>?) {
        // With no product shown, the click is ignored completely: the dialog stays open and the
        // continuation is not resumed.
        data ?: return
        // The guard skips resuming a continuation that an earlier callback has already completed,
        // because resuming twice would throw.
        if (block.isActive) {
            block.resume(true)
        }
        dialog.element?.dismiss()
        // Switches the home screen to the luck-draw tab before opening the product detail page on
        // top of it.
        EventBus.getDefault().post(TsHomeTabEvent(BkMainTabItem.LUCK_DRAW_TAB))
        val bundle = Bundle()
        // The non-null assertion relies on the early return above, since only a click with a shown
        // product gets this far.
        bundle.putInt("id", data!!.commodityId)
        bundle.putBoolean("payNow", true)
        val userService = helper.userService
        // getPayType is only called when userService exists; otherwise "payType" is stored as
        // null.
        bundle.putString("payType", userService?.getPayType(helper.mActivity))
        bundle.putString("bussType", "2")
        bundle.putString("dialogSource", "4")
        ARouter.getInstance()
            .build("/luckdraw/GroupProductDetailActivity")
            .with(bundle)
            .navigation(helper.mActivity)
        BkLuckDrawStatisticHelper.choujiangEntryClick(
            elementContent,
            "点击进入",
            data!!.commodityName
        )
    }

    /**
     * Unlike onAdClicked, this runs even when no product was shown, so the statistic reads data
     * with a safe call.
     */
    override fun onAdClose(ad: OsAdCommModel<*>?) {
        // Load the ad again when the model asks for it, and only then release the waiting caller
        if (ad?.closeShowAgain ?: false) {
            // On this path the continuation is resumed only after loadLuckDrawSixth returns inside
            // the launched coroutine, so the caller keeps waiting through the reload.
            GlobalScope.launch {
                helper.loadLuckDrawSixth(position, elementContent)
                if (block.isActive) {
                    block.resume(true)
                }
            }
        } else {
            if (block.isActive) {
                block.resume(true)
            }
        }
        // A null ad gives no position to look up an ad type, so the dialog is dismissed directly.
        // Otherwise AdCloseHelper closes it using the type resolved from the ad's position.
        if (ad == null) dialog.element?.dismiss() else {
            val type = AdLoader.getInstance().getAdType(ad.adPosition)
            AdCloseHelper.close(dialog.element, helper.mActivity, type)
        }
        BkLuckDrawStatisticHelper.choujiangEntryClick(elementContent, "关闭", data?.commodityName)
    }

    override fun onAdError(ad: OsAdCommModel<*>?, code: Int, msg: String?) {
        if (block.isActive) {
            block.resume(false)
        }
    }

    override fun onAdSuccess(ad: OsAdCommModel<*>?) {
        // Without an ad view no dialog is built and the caller is resumed with false.
        val adView = ad?.adView ?: run { if (block.isActive) block.resume(false); return }
        // The dialog goes into the shared Ref so that onAdClicked and onAdClose can dismiss the
        // same instance later.
        dialog.element = TsBaseCenterDialogLife(helper.mActivity, R.layout.bk_dialog_home_luck_draw_2100)
        val dialogView = dialog.element!!.dialogView
        (dialogView.findViewById<ViewGroup>(R.id.adContainer)).addView(adView)
        showContent(dialogView)
        // Both calls pass false, so the dialog is built with touch-out and cancel turned off and
        // closes only through the ad's own callbacks.
        dialog.element?.setTouchOut(false)
        dialog.element?.setCancel(false)
        dialog.element?.show()
    }

    /**
     * Asks the helper for one unshown product from pojos. When none is returned, the product views
     * stay unfilled, but the two buttons still get listeners. Calling this again (from vChange)
     * re-registers those listeners.
     */
    private fun showContent(dialogView: View) {
        val products = helper.getUnShowProduct(pojos, 1, true)
        val product = products.getOrNull(0)
        if (product != null) {
            data = product
            // The product fields are filled inside the asynchronous zone callback. Until it fires,
            // the dialog shows only the layout defaults.
            BkLuckDrawRequest.getZone({
                // A null zone falls back to a default BkZonePojo, so the remaining-count line is
                // still shown.
                val pojo = it ?: BkZonePojo()
                dialogView.findViewById<TextView>(R.id.tvSurplus).text = "仅剩${pojo.random()}件"
                dialogView.findViewById<TextView>(R.id.tvCommodityPrice).let {
                    // Takes the first price entry's commodityPrice, formats it and drops a
                    // trailing ".0". For example, a formatted "99.0" displays as 原价:99元. A missing
                    // entry shows 0, and the strike-through flag marks this as the former price.
                    it.text = "原价:" + (product.priceList.firstOrNull()?.commodityPrice?.let {
                        PriceFormatUtils.format(it).removeSuffix(".0")
                    } ?: 0) + "元"
                    it.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
                // The sale price follows the same rule as the original price, with "0" when the
                // first price entry or its price is missing.
                dialogView.findViewById<TextView>(R.id.tvPrice).text =
                    product.priceList.firstOrNull()?.price?.let {
                        PriceFormatUtils.format(it).removeSuffix(".0")
                    } ?: "0"
                dialogView.findViewById<TextView>(R.id.tvCommodityName).text = product.commodityName
                val ivProduct = dialogView.findViewById<ImageView>(R.id.ivProduct)
                // The corner radius is 10dp converted to pixels and applied to all four corners.
                // CenterCrop runs before the rounding.
                val transform = CornerTransform(
                    helper.mActivity, TsDisplayUtils.dip2px(helper.mActivity, 10f)
                )
                transform.setCorners(true, true, true, true)
                val options = RequestOptions().transform(CenterCrop(), transform)
                ImageLoadHelper.loadImage(helper.mActivity, ivProduct, product.commodityCoverUrl, options)
                BkLuckDrawStatisticHelper.choujiangEntryShow(elementContent, product?.commodityName)
            }, product.luckDrawZone)
        }
        dialogView.findViewById<View>(R.id.vRule).setOnClickListener {
            Tracker.onClick(it)
            // Rapid repeat taps are dropped, so the rule page cannot be opened twice in a row.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val javascriptService =
                ARouter.getInstance().navigation(OsAppJsActionService::class.java)
            javascriptService?.goToWebPage(BkGlobalConstant.LUCK_DRAW_RULE3)
            BkLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                "点击活动规则",
                product?.commodityName
            )
        }
        dialogView.findViewById<View>(R.id.vChange).setOnClickListener {
            Tracker.onClick(it)
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Redraws the dialog with another unshown product, if one exists. The statistic that
            // follows still reports the product captured by this listener, which is the one shown
            // before the change.
            showContent(dialogView)
            BkLuckDrawStatisticHelper.choujiangEntryClick(
                elementContent,
                "点击换一组商品",
                product?.commodityName
            )
        }
    }

}
