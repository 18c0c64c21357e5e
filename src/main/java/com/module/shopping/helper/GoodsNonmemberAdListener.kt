/*
 * Shows a goods dialog for non-members once an ad loads, and reports how that dialog ended through
 * the suspended continuation `block`. On success it inflates the member layout into the dialog,
 * adds the ad view and fills an auto-scrolling RecyclerView with `pojos`. The `handler` loop
 * advances one item every `scrollDuration` ms, and touches pause it. A product click, ad click,
 * close or error stops the loop by removing `SCROLL_MSG` and resumes `block` under an `isActive`
 * check, so `block` is resumed at most once.
 */
package com.module.shopping.helper

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.TsOverFlyingLayoutManager
import com.comm.common_sdk.base.http.ServerUrls
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.helper.enterAnimation
import com.comm.common_sdk.utils.setOverFlyingLayoutManager
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.component.statistic.event.BkMainTabItem
import com.component.statistic.helper.BkShoppingStatisticHelper
import com.module.shopping.R
import com.module.shopping.adapter.BkHomeShoppingNonmemberAdapter
import com.module.shopping.helper.pojo.BkGoodsDialogResult
import com.service.user.bean.BkCommodityBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import kotlin.coroutines.resume

class GoodsNonmemberAdListener(
    private val dialog: TsBaseCenterDialogLife,
    private val helper: BkHomeDialogHelper,
    private val pojos: List<BkCommodityBean>,
    private val block: CancellableContinuation<BkGoodsDialogResult>,
    private val elementContent: String,
    private val position: String
) : OsAdListener {

    /**
     * These three are set only in onAdSuccess; until then the handler returns early, so nothing
     * scrolls.
     */
    var mRecyclerView: RecyclerView? = null
    var mAdapter: BkHomeShoppingNonmemberAdapter? = null
    var mLayoutManager: TsOverFlyingLayoutManager? = null
    /**
     * Milliseconds between auto-scroll steps; onAdSuccess replaces it with the first `yywList`
     * entry's value, or 3000 if there is none.
     */
    var scrollDuration = 3000L

    /**
     * This one message code drives the scroll loop, so removing it anywhere stops auto-scroll.
     */
    private val SCROLL_MSG = 1
    /**
     * Each message advances the list and posts the next one, so the loop runs until a callback
     * removes `SCROLL_MSG`.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SCROLL_MSG) {
                val recyclerView = mRecyclerView ?: return
                val adapter = mAdapter ?: return
                val layoutManager = mLayoutManager ?: return

                //滚动到下一项
                if (layoutManager.currentPosition != adapter.data.size - 1) {
                    recyclerView.smoothScrollToPosition(layoutManager.currentPosition + 1)
                }
                // Clearing first keeps a single pending message even if a touch-up has already
                // posted one.
                this.removeMessages(SCROLL_MSG)
                sendEmptyMessageDelayed(
                    SCROLL_MSG,
                    scrollDuration
                )
            }
        }
    }

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        // With a null model, or with no `adView` below, nothing is shown and `block` is not
        // resumed here.
        if (null == model) return

        val adView = model.adView
        if (null != adView) {
            val dialogView = dialog.dialogView
            val adContainer = dialogView.findViewById<ViewGroup>(R.id.container)
            // `attachToRoot` is true, so the inflated views become children of `container` and the
            // `findViewById` lookups below can reach them.
            helper.mActivity.layoutInflater.inflate(R.layout.bk_dialog_home_member, adContainer, true)
            val yywList = model.yywList
            scrollDuration = yywList?.getOrNull(0)?.scrollDuration ?: 3000

            dialogView.findViewById<ViewGroup>(R.id.adContainer).addView(adView)

            val rootView = dialogView.findViewById<View>(R.id.rootView)!!
            rootView.enterAnimation(R.anim.ts_dialog_enter_scale_anim)
            val recyclerView: RecyclerView = dialogView.findViewById(R.id.recyclerView)
            mRecyclerView = recyclerView
            // Kept so the handler and getCancelGoodsResult can read `currentPosition`.
            mLayoutManager = recyclerView.setOverFlyingLayoutManager(1.0f, 0, false, Int.MAX_VALUE, false)

            // Snaps to a single item after each fling.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.setOnTouchListener { v, event ->
                when (event.action) {
                    //手指按下，滚动暂停
                    MotionEvent.ACTION_DOWN -> {
                        handler.removeMessages(SCROLL_MSG)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE ->
                        {
                            //继续滚动
                            handler.removeMessages(SCROLL_MSG)
                            handler.sendEmptyMessageDelayed(
                                SCROLL_MSG,
                                scrollDuration
                            )
                        }
                }
                // Returning false lets the RecyclerView still handle the gesture itself.
                false
            }
            // Starts the loop; the first step comes after one full `scrollDuration`.
            handler.sendEmptyMessageDelayed(
                SCROLL_MSG,
                scrollDuration
            )

            mAdapter = BkHomeShoppingNonmemberAdapter(
                View.OnClickListener {
                    Tracker.onClick(it)
                    // Reads the item index from the view's `R.id.position` tag.
                    val position = it.getTag(R.id.position) as Int
                    clickProduct(position)
                }
            )
            recyclerView.adapter = mAdapter
            mAdapter?.setNewData(pojos.toMutableList())
        }
    }

    /**
     * Stops scrolling and resumes `block` with true, then switches to the shopping tab, opens the
     * item's page and logs the click.
     */
    private fun clickProduct(position: Int) {
        val adapter = mAdapter ?: return
        val dataList = adapter.data
        // With no data, nothing happens and `block` stays suspended.
        if (dataList.isNullOrEmpty()) return
        handler.removeMessages(SCROLL_MSG)

        if (block.isActive) block.resume(BkGoodsDialogResult(true))
        EventBus.getDefault().post(TsHomeTabEvent(BkMainTabItem.SHOPPING_TAB))

        val itemData = adapter.data[position]
        // The switch chooses between the goods `confirm` path and the plain goods path, both keyed
        // by the item's `uuid`.
        helper.weatherServerDelegate?.gotoWebpageWithoutTitleActivity(
            "${ServerUrls.activitysUrl()}/${if(TsAppConfigMgr.getSwitchGoodsClickpopupDetails()){
                "transfer?f=/goods/${itemData.uuid}/confirm"
            }else{
                "transfer?f=/goods/${itemData.uuid}"
            }}"
        )
        BkShoppingStatisticHelper.goodsEntryPopupClick(elementContent, "非会员推荐——点击商品", mAdapter?.data?.let { helper.getCommodityName(it) })
    }

    /**
     * An ad click ends the dialog the same way a product click does, but it opens no goods page.
     */
    override fun onAdClicked(model: OsAdCommModel<*>?) {
        handler.removeMessages(SCROLL_MSG)
        mAdapter?.release()
        if (block.isActive) block.resume(BkGoodsDialogResult(true))
    }

    override fun onAdClose(model: OsAdCommModel<*>?) {
        handler.removeMessages(SCROLL_MSG)
        // If onAdSuccess never set these, the method returns here without releasing the adapter,
        // resuming `block` or logging.
        val layoutManager = mLayoutManager ?: return
        val adapter = mAdapter ?: return
        if (model?.closeShowAgain == true) {
            //关闭后，商品类弹窗再次出现
            GlobalScope.launch {
                helper.showGoodsNonmemberDialog(dialog, pojos, position, elementContent)
                adapter.release()
                if (block.isActive) {
                    block.resume(getCancelGoodsResult(adapter, layoutManager))
                }
            }
        } else {
            //关闭后，商品类弹窗不再出现
            adapter.release()
            if (block.isActive) {
                block.resume(getCancelGoodsResult(adapter, layoutManager))
            }
        }
        BkShoppingStatisticHelper.goodsEntryPopupClick(elementContent, "非会员推荐——点击关闭", mAdapter?.data?.let { helper.getCommodityName(it) })
    }

    /**
     * Gives the index in `pojos` of the item on screen. A position at or past the last index maps
     * to the last index: with 3 items, position 5 gives 2 and position 1 gives `indexOf` of item
     * 1. An empty list gives -1, and an item not found in `pojos` also gives -1.
     */
    internal fun getCancelGoodsResult(
        adapter: BkHomeShoppingNonmemberAdapter,
        layoutManager: TsOverFlyingLayoutManager
    ): BkGoodsDialogResult {
        val pojos = pojos
        val dataList = adapter.data
        val clickIndex = if (layoutManager.currentPosition >= dataList.lastIndex) {
            dataList.lastIndex
        } else {
            pojos.indexOf(dataList[layoutManager.currentPosition])
        }
        return BkGoodsDialogResult(true, true, clickIndex)
    }

    /**
     * On an error the result is false, which tells the awaiting caller that the dialog was not
     * shown.
     */
    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        handler.removeMessages(SCROLL_MSG)
        mAdapter?.release()
        if (block.isActive) block.resume(BkGoodsDialogResult(false))
    }

    /**
     * Logs the show statistic only when the ad reports that it was exposed.
     */
    override fun onAdExposed(model: OsAdCommModel<*>?) {
        BkShoppingStatisticHelper.goodsEntryPopupShow(elementContent)
    }
}
