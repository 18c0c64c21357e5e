/*
 * Connects ad callbacks to a suspended coroutine that decides whether the activity promo dialog
 * was handled. When the ad loads with a view, a full-screen interaction dialog is built into the
 * shared dialogRef, shown with an enter animation and logged. A later click or close dismisses
 * that dialog and resumes with true, while a null ad, a missing view or an error resumes with
 * false. Each resume first checks isActive, so only the first outcome reaches the continuation.
 */
package com.module.shopping.helper

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_sdk.helper.OsAnimHelper
import com.comm.widget.dialog.TsFullInteractionDialogLife
import com.component.statistic.helper.BkShoppingStatisticHelper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import unnamed.AdCloseHelper
import unnamed.AdLoader

/**
 * 活动广告弹窗监听器
 */
class ActivityDialogAdListener(
    private val dialogRef: Ref.ObjectRef<TsFullInteractionDialogLife?>,
    private val helper: BkHomeDialogHelper,
    private val block: CancellableContinuation<Boolean>
) : OsAdListener {

    /**
     * A null ad, or one without a view, shows nothing and resumes the continuation with false.
     */
    override fun onAdSuccess(ad: OsAdCommModel<*>?) {
        if (ad == null) {
            if (block.isActive) {
                block.resume(false)
            }
            return
        }

        val view = ad.adView
        // Showing the dialog does not resume the continuation, which stays suspended until a
        // click, close or error callback arrives.
        if (view != null) {
            // dialogRef is the holder shared with the caller, so the dialog stored here is the one
            // that later callbacks dismiss or pass to AdCloseHelper.
            dialogRef.element = TsFullInteractionDialogLife(helper.mActivity, view)
            dialogRef.element?.show()
            OsAnimHelper.enterAnimation(helper.mActivity, view)
            // 活动广告弹窗-展示
            BkShoppingStatisticHelper.goodsEntryPopupShow("活动宣传弹窗")
        } else if (block.isActive) {
            block.resume(false)
        }
    }

    /**
     * An error resumes with false first and then dismisses any dialog that is already showing.
     */
    override fun onAdError(ad: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (block.isActive) {
            block.resume(false)
        }
        if (dialogRef.element?.isShowing == true) {
            dialogRef.element?.dismiss()
        }
    }

    override fun onAdClicked(ad: OsAdCommModel<*>?) {
        // 活动广告弹窗-点击
        BkShoppingStatisticHelper.goodsEntryPopupClick("活动宣传弹窗", "活动宣传——点击进入", "")
        if (dialogRef.element?.isShowing == true) {
            dialogRef.element?.dismiss()
        }
        if (block.isActive) {
            block.resume(true)
        }

    }

    override fun onAdClose(ad: OsAdCommModel<*>?) {
        // 活动广告弹窗-点击
        BkShoppingStatisticHelper.goodsEntryPopupClick("活动宣传弹窗", "活动宣传——点击关闭", "")
        // With an ad present, closing goes through AdCloseHelper with an event name looked up from
        // its ad position. Without an ad, the dialog is only dismissed if it is showing.
        ad?.let {
            val eventName = AdLoader.getInstance().getAdType(it.adPosition)
            AdCloseHelper.close(dialogRef.element, helper.mActivity, eventName)
        } ?: run {
            if (dialogRef.element?.isShowing == true) {
                dialogRef.element?.dismiss()
            }
        }
        if (block.isActive) {
            block.resume(true)
        }
    }

    override fun onAdExposed(ad: OsAdCommModel<*>?) {}
}
