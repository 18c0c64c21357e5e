/*
 * Bridges an ad load to a suspended caller: the caller waits on block, and the ad callbacks build,
 * tear down or skip the retain popup and resume block. onAdSuccess wires the dialog's
 * RecyclerView, adapter, layout manager, snap helper, touch listener and the first delayed
 * SCROLL_MSG. onAdClose undoes that and resumes with true. Each resume is guarded by isActive, so
 * only the first callback that ends the wait counts, and a cancelled caller is left alone.
 */
package com.module.shopping.helper

import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_sdk.banner.layoutmanager.TsOverFlyingLayoutManager
import com.comm.common_sdk.utils.setOverFlyingLayoutManager
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.component.statistic.helper.BkShoppingStatisticHelper
import com.module.shopping.R
import com.module.shopping.adapter.BkHomeShoppingNonmemberAdapter
import com.service.user.bean.BkCommodityBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The goods retain popup (挽留弹窗): its ad with the products in a banner that moves on by itself
 * every scrollDuration ms (GoodsRetainHandler) and stops while touched (GoodsRetainTouchListener).
 * The caller hears true once it is closed, false when the ad failed.
 */
class GoodsRetainAdListener(
    private val helper: BkHomeDialogHelper,
    private val pojos: List<BkCommodityBean>,
    private val luckDrawCnt: Int,
    private val elementContent: String,
    private val block: CancellableContinuation<Boolean>
) : OsAdListener {

    val SCROLL_MSG = 1
    var scrollDuration = 3000L
    /**
     * Filled in by onAdSuccess and left public; GoodsRetainHandler and GoodsRetainTouchListener
     * are both built with this object.
     */
    var mRecyclerView: RecyclerView? = null
    var mAdapter: BkHomeShoppingNonmemberAdapter? = null
    var mLayoutManager: TsOverFlyingLayoutManager? = null
    val handler = GoodsRetainHandler(this)
    /**
     * Set only after the popup is shown, so an onAdClose without a successful ad dismisses
     * nothing.
     */
    private var dialog: TsBaseCenterDialogLife? = null

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        val adView = model?.adView ?: run { if (block.isActive) block.resume(false); return }
        // The first yyw entry's scrollDuration wins; with no list, no entry or a null value the
        // delay stays 3000 ms.
        scrollDuration = model.yywList?.getOrNull(0)?.scrollDuration ?: 3000L
        val retain = TsBaseCenterDialogLife(helper.mActivity, R.layout.bk_dialog_home_member)
        retain.dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)
        val recyclerView = retain.dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView = recyclerView
        mLayoutManager = recyclerView.setOverFlyingLayoutManager(1.0f, 0, false, Int.MAX_VALUE, false)
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.setOnTouchListener(GoodsRetainTouchListener(this))
        mAdapter = BkHomeShoppingNonmemberAdapter(null)
        recyclerView.adapter = mAdapter
        mAdapter?.setNewData(pojos.toMutableList())
        // The first SCROLL_MSG is queued before the dialog shows, and onAdClose removes it if it
        // is still pending.
        handler.sendEmptyMessageDelayed(SCROLL_MSG, scrollDuration)
        retain.show()
        dialog = retain
        BkShoppingStatisticHelper.goodsEntryPopupShow(elementContent)
    }

    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (block.isActive) block.resume(false)
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        // Pending SCROLL_MSGs are removed first, so none is delivered after the adapter is
        // released and the dialog dismissed.
        handler.removeMessages(SCROLL_MSG)
        mAdapter?.release()
        dialog?.dismiss()
        BkShoppingStatisticHelper.goodsEntryPopupClick(elementContent, "挽留——点击关闭", helper.getCommodityName(pojos))
        if (block.isActive) block.resume(true)
    }
}
