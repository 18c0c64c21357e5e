/*
 * Shows a home-screen lucky-draw dialog built around a loaded ad, and reports through a suspended
 * continuation whether the user engaged with it. LuckDrawZoneCallback is invoked with a zone list;
 * if the list has entries it requests an ad for the given position, and the anonymous listener
 * picks one of three dialog layouts from the ad's style string. Each layout puts the ad view into
 * the dialog, fills a grid from the zone list through an adapter, and wires rule, change-set and
 * product clicks. The dialog variable and the adapter are shared by the show methods, the product
 * click and the close handler, so a show method must run before those handlers see a dialog or
 * data. Each exit resumes the continuation at most once, guarded by isActive: false when nothing
 * can be shown, true after a product click or a plain close.
 */
package com.dallatro.weather.helper.ad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.R
import com.dallatro.weather.constant.BkGlobalConstant
import com.dallatro.weather.helper.ad.adapter.BkHomeLuckDrawFourProductAdapter
import com.dallatro.weather.helper.ad.adapter.BkHomeLuckDrawTwoProductAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.utils.setGridManager
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.common.webviewservice.OsAppJsActionService
import com.component.statistic.event.BkMainTabItem
import com.component.statistic.helper.BkLuckDrawStatisticHelper
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkZonePojo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import unnamed.AdCloseHelper
import unnamed.AdLoader
import com.zalrilor.libary.utils.TsDoubleClickUtils
import kotlin.coroutines.resume

/**
 * Implements the function type directly, so an instance can be passed wherever a callback taking a
 * nullable zone list is expected. block is the continuation the caller suspends on. pojos is the
 * commodity list handed to showNextDatas, while the zone list given to invoke seeds each adapter.
 * elementContent tags every statistics event.
 */
internal class LuckDrawZoneCallback(
    private val helper: BkHomeLuckDrawHelper,

    private val position: String,
    private val block: CancellableContinuation<Boolean>,
    private val pojos: List<BkCommodityBean>,
    private val elementContent: String
) : (List<BkZonePojo>?) -> Unit {

    /**
     * A null or empty list ends at the else branch with false, so no ad is requested and no dialog
     * appears.
     */
    override fun invoke(list: List<BkZonePojo>?) {
        if (!list.isNullOrEmpty()) {
            // Captured by the listener below and null until a show method runs, which is why the
            // close and click paths use safe calls on it.
            var dialog: TsBaseCenterDialogLife? = null

            val originPojos = list

            // Only the activity and the ad position are set on the request; the style that decides
            // the layout comes back on the loaded model.
            val adParams = OsAdRequestParams()
            adParams.setActivity(helper.mActivity).setAdPosition(position)

            // The listener also implements LuckDrawFifthItem, which supplies the adapter property
            // that helper.showNextDatas receives and the click handlers read.
            AdLoader.getInstance().loadAd(adParams, object : OsAdListener, LuckDrawFifthItem {
                override var adapter: BaseQuickAdapter<BkCommodityBean, BaseViewHolder>? = null

                override fun onAdSuccess(adRequestModel: OsAdCommModel<*>?) {
                    // A success callback without a model counts as failure, the same as onAdError.
                    if (adRequestModel == null) {
                        if (block.isActive) block.resume(false)
                        return
                    }

                    val view: View? = adRequestModel.adView
                    if (view != null) {
                        // Style to layout: four_product gives a two-column grid with the
                        // four-product adapter and count 4; three_product gives a three-column
                        // grid with count 3; two_product gives a two-column grid with count 2. Any
                        // other style shows nothing and resumes false.
                        when (adRequestModel.adStyle) {
                            "home_luck_draw_four_product" -> {
                                showFourProductStyle(view, adRequestModel.adStyle)
                            }

                            "home_luck_draw_three_product" -> {

                                showThreeProductStyle(view, adRequestModel.adStyle)
                            }

                            "home_luck_draw_two_product" -> {
                                showTwoProductStyle(view, adRequestModel.adStyle)
                            }

                            else -> {
                                if (block.isActive) {
                                    block.resume(false)
                                }
                            }
                        }
                    } else if (block.isActive) {
                        block.resume(false)
                    }
                }

                private fun showTwoProductStyle(view: View, adStyle: String?) {
                    dialog = TsBaseCenterDialogLife(
                        helper.mActivity, R.layout.bk_dialog_home_luck_draw_two_product
                    )
                    // The non-null assertion holds because dialog was assigned on the line above.
                    val dialogView = dialog!!.getDialogView()

                    val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
                    // The ad's own view goes into the dialog's container, in the same layout as
                    // the product grid.
                    adContainer.addView(view)

                    val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.setGridManager(2, 0)

                    // Seeded with the zone list. The click listener reads an Int index from the
                    // tapped view's R.id.position tag and passes it to clickProduct, which indexes
                    // the adapter data with it.
                    adapter = BkHomeLuckDrawTwoProductAdapter(originPojos, object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val index = v.getTag(R.id.position) as Int

                            clickProduct(index, adStyle)
                        }
                    })

                    recyclerView.adapter = adapter

                    // Called once at show time with count 2, and again with the same arguments
                    // from the change button.
                    helper.showNextDatas(
                        pojos, adapter, elementContent,
                        2, true
                    )

                    dialogView.findViewById<View>(R.id.vRule).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Drops a second tap that arrives too soon after the first, so the
                            // rules page isn't opened twice.
                            if (TsDoubleClickUtils.isFastDoubleClick()) {
                                return
                            }

                            // The web-page service is looked up through ARouter at click time; if
                            // it resolves to null the page is skipped, but the statistic is still
                            // sent.
                            val service = ARouter.getInstance().navigation(OsAppJsActionService::class.java)

                            service?.goToWebPage(BkGlobalConstant.LUCK_DRAW_RULE3)

                            BkLuckDrawStatisticHelper.choujiangEntryClick(
                                elementContent, "点击活动规则", adapter?.data?.let { helper.getCommodityName(it) })
                        }
                    })

                    dialogView.findViewById<View>(R.id.vChange).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (TsDoubleClickUtils.isFastDoubleClick()) {
                                return
                            }

                            BkLuckDrawStatisticHelper.choujiangEntryClick(
                                elementContent,
                                "点击换一组商品",
                                adapter?.data?.let { helper.getCommodityName(it) }
                            )

                            // Same arguments as at show time; the statistic above is logged with
                            // the names of the set shown before this call.
                            helper.showNextDatas(
                                pojos, adapter, elementContent,
                                2,
                                true
                            )
                        }
                    })

                    // Touch-outside and cancel are both turned off; the dismiss calls in this
                    // listener sit in clickProduct and onAdClose.
                    dialog?.setTouchOut(false)
                    dialog?.setCancel(false)
                    dialog?.show()
                }

                // Same wiring as the two-product dialog, but with its own layout, a three-column
                // grid and a count of 3. It reuses the two-product adapter class.
                private fun showThreeProductStyle(view: View, adStyle: String?) {
                    dialog = TsBaseCenterDialogLife(
                        helper.mActivity, R.layout.bk_dialog_home_luck_draw_three_product
                    )
                    val dialogView = dialog!!.getDialogView()

                    val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
                    adContainer.addView(view)

                    val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.setGridManager(3, 0)

                    adapter = BkHomeLuckDrawTwoProductAdapter(originPojos, object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val index = v.getTag(R.id.position) as Int

                            clickProduct(index, adStyle)
                        }
                    })

                    recyclerView.adapter = adapter

                    helper.showNextDatas(pojos, adapter, elementContent, 3, true)

                    dialogView.findViewById<View>(R.id.vRule).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (TsDoubleClickUtils.isFastDoubleClick()) {
                                return
                            }

                            val service = ARouter.getInstance().navigation(OsAppJsActionService::class.java)

                            service?.goToWebPage(BkGlobalConstant.LUCK_DRAW_RULE3)

                            BkLuckDrawStatisticHelper.choujiangEntryClick(
                                elementContent, "点击活动规则", adapter?.data?.let { helper.getCommodityName(it) })
                        }
                    })

                    dialogView.findViewById<View>(R.id.vChange).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (TsDoubleClickUtils.isFastDoubleClick()) {
                                return
                            }

                            BkLuckDrawStatisticHelper.choujiangEntryClick(
                                elementContent,
                                "点击换一组商品",
                                adapter?.data?.let { helper.getCommodityName(it) }
                            )

                            helper.showNextDatas(pojos, adapter, elementContent, 3, true)
                        }
                    })

                    dialog?.setTouchOut(false)
                    dialog?.setCancel(false)
                    dialog?.show()
                }

                // Same wiring again with the four-product layout and adapter; the grid is two
                // columns and the count passed to showNextDatas is 4.
                private fun showFourProductStyle(view: View, adStyle: String?) {
                    dialog = TsBaseCenterDialogLife(
                        helper.mActivity, R.layout.bk_dialog_home_luck_draw_four_product
                    )
                    val dialogView = dialog!!.getDialogView()

                    val adContainer = dialogView.findViewById<ViewGroup>(R.id.adContainer)
                    adContainer.addView(view)

                    val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.setGridManager(2, 1)

                    adapter = BkHomeLuckDrawFourProductAdapter(originPojos, object : View.OnClickListener {
                        override fun onClick(v: View) {
                            val index = v.getTag(R.id.position) as Int

                            clickProduct(index, adStyle)
                        }
                    })

                    recyclerView.adapter = adapter

                    helper.showNextDatas(pojos, adapter, elementContent, 4, true)

                    dialogView.findViewById<View>(R.id.vRule).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (TsDoubleClickUtils.isFastDoubleClick()) {
                                return
                            }

                            val service = ARouter.getInstance().navigation(OsAppJsActionService::class.java)

                            service?.goToWebPage(BkGlobalConstant.LUCK_DRAW_RULE3)

                            BkLuckDrawStatisticHelper.choujiangEntryClick(
                                elementContent, "点击活动规则", adapter?.data?.let { helper.getCommodityName(it) })
                        }
                    })

                    dialogView.findViewById<View>(R.id.vChange).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (TsDoubleClickUtils.isFastDoubleClick()) {
                                return
                            }

                            BkLuckDrawStatisticHelper.choujiangEntryClick(
                                elementContent,
                                "点击换一组商品",
                                adapter?.data?.let { helper.getCommodityName(it) }
                            )

                            helper.showNextDatas(pojos, adapter, elementContent, 4, true)
                        }
                    })

                    dialog?.setTouchOut(false)
                    dialog?.setCancel(false)
                    dialog?.show()
                }

                // Shared by grid taps and onAdClicked. A missing or empty adapter list returns
                // before anything happens, so the continuation stays open and the dialog stays up.
                // Otherwise it resumes true, dismisses, switches the home tab and opens the detail
                // page for the commodity at index.
                private fun clickProduct(index: Int, adStyle: String?) {
                    if (adapter?.data == null || adapter?.data.isNullOrEmpty()) {
                        return
                    }

                    // Resumed before dismissal and navigation. The isActive check keeps a second
                    // click from resuming twice, which would throw.
                    if (block.isActive) {
                        block.resume(true)
                    }

                    dialog?.dismiss()

                    // Posted before navigation, so the main screen moves to the lucky-draw tab
                    // behind the detail page.
                    EventBus.getDefault().post(TsHomeTabEvent(BkMainTabItem.LUCK_DRAW_TAB))
                    val bundle = Bundle()
                    // index comes from the tapped item's tag, or is 0 from an ad click, so an ad
                    // click opens the first listed commodity.
                    bundle.putInt("id", adapter!!.data[index].commodityId)
                    bundle.putBoolean("payNow", true)
                    bundle.putString(
                        "payType",
                        helper.userService?.getPayType(helper.mActivity)
                    )
                    bundle.putString("bussType", "2")
                    // dialogSource encodes the layout: two-product gives "2", three-product gives
                    // "3", four-product gives "1", and any other or null style also falls back to
                    // "1".
                    bundle.putString(
                        "dialogSource", when (adStyle) {
                            "home_luck_draw_two_product" -> {
                                "2"
                            }

                            "home_luck_draw_three_product" -> {
                                "3"
                            }

                            "home_luck_draw_four_product" -> {
                                "1"
                            }

                            else -> {
                                "1"
                            }
                        }
                    )
                    ARouter.getInstance().build("/luckdraw/GroupProductDetailActivity")
                        .with(bundle).navigation(helper.mActivity)

                    // Runs after the dialog is dismissed, reading names from the adapter the
                    // listener still holds.
                    BkLuckDrawStatisticHelper.choujiangEntryClick(
                        elementContent, "点击进入", adapter?.data?.let { helper.getCommodityName(it) })
                }

                // A load failure leaves dialog null, so no dialog was shown; resuming false lets
                // the caller move on.
                override fun onAdError(adRequestModel: OsAdCommModel<*>?, code: Int, msg: String?) {
                    if (block.isActive) {
                        block.resume(false)
                    }
                }

                // A tap on the ad itself is handled as a tap on the first product. A null model is
                // ignored and leaves the continuation open.
                override fun onAdClicked(adRequestModel: OsAdCommModel<*>?) {
                    if (adRequestModel != null) {
                        clickProduct(0, adRequestModel.adStyle)
                    }
                }

                override fun onAdClose(adRequestModel: OsAdCommModel<*>?) {
                    // The ad asks to be shown again after closing, so it is requested anew
                    if (adRequestModel != null && adRequestModel.closeShowAgain) {
                        // The continuation is handed to the top-level onAdClose rather than
                        // resumed here, so the caller keeps waiting on that new request. It runs
                        // in GlobalScope, not tied to the activity's lifecycle.
                        GlobalScope.launch {
                            com.dallatro.weather.helper.ad.onAdClose(
                                helper,
                                position, elementContent, block
                            )
                        }
                    } else {
                        // A plain close counts as engagement and gives true, the same result as a
                        // product click.
                        if (block.isActive) {
                            block.resume(true)
                        }
                    }

                    if (adRequestModel != null) {
                        // The close mode is looked up by the ad's position and passed with the
                        // dialog to AdCloseHelper. Without a model, the dialog is dismissed
                        // directly.
                        val closeMode = AdLoader.getInstance().getAdType(adRequestModel.adPosition)
                        AdCloseHelper.close(dialog, helper.mActivity, closeMode)
                    } else {
                        dialog?.dismiss()
                    }

                    // Logged on every close, including the re-request path. The names are null if
                    // no show method ever set the adapter.
                    BkLuckDrawStatisticHelper.choujiangEntryClick(
                        elementContent, "关闭", adapter?.data?.let { helper.getCommodityName(it) })
                }

                // Exposure needs no action here.
                override fun onAdExposed(adRequestModel: OsAdCommModel<*>?) {}
            })
        } else {
            // Covers the null or empty zone list from invoke's first check.
            if (block.isActive) {
                block.resume(false)
            }
        }
    }
}
