/*
 * Drives a two-step popup for a suspended caller. onAdSuccess shows the ad in a guide dialog,
 * onAdClicked reuses that same dialog for the goods popup, and onAdClose or onAdError end the
 * wait. The Ref holders are read at each callback, so values the caller writes into them after
 * construction are seen. block is resumed at most once through the isActive checks, whichever of
 * click, close or error comes first.
 */
package com.module.shopping.helper

import android.view.ViewGroup
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.component.statistic.helper.BkShoppingStatisticHelper
import com.module.shopping.R
import com.service.user.bean.BkCommodityBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The goods lead-in popup (引子弹窗): its ad shows in a center dialog; a tap on it opens, in the
 * same dialog, the member or non-member goods popup that the user's rights chose (showDialogType)
 * with productList. The caller hears true once a popup was shown, false when none was (the ad
 * failed, or the rights chose no popup).
 */
class GuideDialogCallback(
    private val helper: BkHomeDialogHelper,
    private val elementContent: Ref.ObjectRef<String>,
    private val block: CancellableContinuation<Boolean>,
    private val clickContent: Ref.ObjectRef<String>,
    private val showDialogType: Ref.IntRef,
    private val productList: List<BkCommodityBean>
) : OsAdListener {

    /**
     * Non-null only once the guide has been shown; onAdClicked and onAdClose both depend on it.
     */
    private var dialog: TsBaseCenterDialogLife? = null

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val view = model?.adView ?: run { if (block.isActive) block.resume(false); return }
        // Checked after the ad arrived: with any other type the ad view is dropped and the caller
        // hears false.
        if (showDialogType.element != helper.NONMEMBER && showDialogType.element != helper.MEMBER) {
            if (block.isActive) block.resume(false)
            return
        }
        val guide = TsBaseCenterDialogLife(helper.mActivity, R.layout.bk_dialog_home_goods_guide)
        guide.dialogView.findViewById<ViewGroup>(R.id.container).addView(view)
        guide.setTouchOut(false)
        guide.setCancel(false)
        guide.show()
        dialog = guide
        BkShoppingStatisticHelper.goodsEntryPopupShow(elementContent.element)
    }

    override fun onAdClicked(model: OsAdCommModel<*>?) {
        val guide = dialog ?: return
        BkShoppingStatisticHelper.goodsEntryPopupClick(elementContent.element,
            clickContent.element + "点击进入", helper.getCommodityName(productList))
        // The ad view is taken out so the goods popup can be shown in the same dialog.
        guide.dialogView.findViewById<ViewGroup>(R.id.container).removeAllViews()
        // The popup is awaited in a main-thread coroutine. Its isShow becomes the answer, and the
        // guide is dismissed only after the popup call returns.
        GlobalScope.launch(Dispatchers.Main) {
            val result = if (showDialogType.element == helper.MEMBER) {
                helper.showGoodsMemberDialog(guide, productList)
            } else {
                helper.showGoodsNonmemberDialog(guide, productList)
            }
            guide.dismiss()
            if (block.isActive) block.resume(result.isShow)
        }
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (block.isActive) block.resume(false)
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        dialog?.dismiss()
        BkShoppingStatisticHelper.goodsEntryPopupClick(elementContent.element,
            clickContent.element + "点击关闭", helper.getCommodityName(productList))
        // True when the guide had been shown, false when the ad closed before any dialog existed.
        if (block.isActive) block.resume(dialog != null)
    }
}
