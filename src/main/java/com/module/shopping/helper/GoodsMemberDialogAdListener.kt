/*
 * Fills a member-recommendation dialog once its ad loads. It inflates the layout into the dialog
 * container, adds the ad view, and shows commodities from pojos in a grid through
 * helper.showNextDatas, with a button that swaps in the next group. The suspended caller gets a
 * BkGoodsDialogResult: false on ad error, true on an ad or product click, and on close a result
 * carrying the pojos index of the last shown item. mAdapter is set only in onAdSuccess, so close
 * and product clicks do nothing until a view has loaded. Each resume checks isActive, so only the
 * first outcome is delivered.
 */
package com.module.shopping.helper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.base.http.ServerUrls
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.helper.enterAnimation
import com.comm.common_sdk.utils.setGridManager
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.component.statistic.event.BkMainTabItem
import com.component.statistic.helper.BkShoppingStatisticHelper
import com.module.shopping.R
import com.module.shopping.adapter.BkHomeShoppingMemberAdapter
import com.module.shopping.helper.pojo.BkGoodsDialogResult
import com.service.user.bean.BkCommodityBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import com.zalrilor.libary.utils.TsDoubleClickUtils

/**
 * 会员标签内容弹窗广告监听器
 */
class GoodsMemberDialogAdListener(
    private val dialog: TsBaseCenterDialogLife,
    private val helper: BkHomeDialogHelper,
    private val pojos: List<BkCommodityBean>,
    private val elementContent: String,
    private val block: CancellableContinuation<BkGoodsDialogResult>,
    private val position: String
) : OsAdListener {

    var mAdapter: BaseQuickAdapter<BkCommodityBean, BaseViewHolder>? = null

    override fun onAdSuccess(ad: OsAdCommModel<*>?) {
        // A null ad returns without resuming, unlike onAdError, so the caller stays suspended.
        if (ad == null) return

        val view = ad.adView
        if (view != null) {
            val dialogView = dialog.getDialogView()
            val container = dialogView.findViewById<ViewGroup>(R.id.container)
            // Passing true for attachToRoot puts the layout inside container, and the adContainer,
            // rootView and recyclerView lookups below rely on it being attached to dialogView.
            helper.mActivity.layoutInflater
                .inflate(R.layout.bk_dialog_home_nonmember, container, true)
            val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
            adContainer.addView(view)
            val rootView = dialogView.findViewById<View>(R.id.rootView)
            rootView.enterAnimation(R.anim.ts_dialog_enter_scale_anim)
            val goodRecycleView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
            goodRecycleView.setGridManager(4, 0)
            mAdapter = BkHomeShoppingMemberAdapter(View.OnClickListener { v ->
                val tag = v.getTag(R.id.position)
                // The adapter must set an Int tag under R.id.position on each clicked view,
                // because a missing or non-Int tag fails this cast.
                val it = tag as Int
                clickProduct(it)
            })
            goodRecycleView.setAdapter(mAdapter)
            // Fills the adapter with the first group taken from pojos; the same call on vChange
            // shows the next group.
            helper.showNextDatas(pojos, mAdapter, elementContent, 4)
            dialogView.findViewById<View>(R.id.vChange).setOnClickListener { v ->
                if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
                // 会员推荐-换一组商品
                BkShoppingStatisticHelper.goodsEntryPopupClick(
                    elementContent,
                    "会员推荐——点击换一组商品", mAdapter?.data?.let { helper.getCommodityName(it) }
                )

                helper.showNextDatas(pojos, mAdapter, elementContent, 4)
            }
        }
    }

    override fun onAdError(ad: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (block.isActive) {
            block.resume(BkGoodsDialogResult(false))
        }
    }

    override fun onAdClose(ad: OsAdCommModel<*>?) {
        // Without an adapter, a close neither resumes nor logs, and the caller stays suspended.
        val adapter = mAdapter ?: return
        
        ad?.let {
            // When closeShowAgain is set, the dialog is shown again in GlobalScope and the result
            // is resumed only after showGoodsMemberDialog returns.
            if (it.closeShowAgain) {
                GlobalScope.launch {
                    helper.showGoodsMemberDialog(dialog, pojos, position, elementContent)
                    if (block.isActive) {
                        block.resume(getCancelGoodsResult(adapter))
                    }
                }
            } else {
                if (block.isActive) {
                    block.resume(getCancelGoodsResult(adapter))
                }
                // let yields a non-null value here, so the run branch runs only when ad itself is
                // null.
                Unit
            }
        } ?: run {
            if (block.isActive) {
                block.resume(getCancelGoodsResult(adapter))
            }
        }
        // 广告-关闭
        BkShoppingStatisticHelper.goodsEntryPopupClick(
            elementContent,
            "会员推荐——点击关闭", mAdapter?.data?.let { helper.getCommodityName(it) }
        )
    }

    /**
     * The display event is logged on exposure, not on load.
     */
    override fun onAdExposed(ad: OsAdCommModel<*>?) {
        BkShoppingStatisticHelper.goodsEntryPopupShow(elementContent)
    }

    override fun onAdClicked(ad: OsAdCommModel<*>?) {
        if (block.isActive) {
            block.resume(BkGoodsDialogResult(true))
        }
    }

    private fun clickProduct(index: Int) {
        val adapter = mAdapter ?: return
        // With empty data there is no product to open, and no result is delivered.
        if (adapter.data.isNullOrEmpty()) return

        // The result is delivered before the shopping-tab event and the detail navigation below.
        if (block.isActive) {
            block.resume(BkGoodsDialogResult(true))
        }
        
        // 商品-详情
        // 跳转到购物tab
        EventBus.getDefault().post(TsHomeTabEvent(BkMainTabItem.SHOPPING_TAB))
        // 商品详情
        val commodityBean = adapter.data[index]
        // 打开商品详情
        helper.weatherServerDelegate?.gotoWebpageWithoutTitleActivity(
            ServerUrls.activitysUrl() +
                    if (TsAppConfigMgr.getSwitchGoodsClickpopupDetails()) "/transfer?f=/goods/${commodityBean.uuid}/confirm" else "/transfer?f=/goods/${commodityBean.uuid}",
        )
        // 会员推荐-点击商品
        BkShoppingStatisticHelper.goodsEntryPopupClick(
            elementContent,
            "会员推荐——点击商品", mAdapter?.data?.let { helper.getCommodityName(it) }
        )
    }

    /**
     * Example: with 10 pojos and the grid showing items 4 to 7, last() is item 7, so the result
     * carries index 7. adapter.data must be non-empty here, and indexOf gives -1 if the item is
     * not in pojos.
     */
    private fun getCancelGoodsResult(adapter: BaseQuickAdapter<BkCommodityBean, BaseViewHolder>): BkGoodsDialogResult {
        val lastIndex = adapter.data.last()
        val index = pojos.indexOf(lastIndex)
        return BkGoodsDialogResult(true, true, index)
    }
}
