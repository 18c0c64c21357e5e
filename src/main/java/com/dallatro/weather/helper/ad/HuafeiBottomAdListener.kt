/*
 * Shows a bottom dialog that hosts an ad once the ad loads. Along with the ad, the dialog holds a
 * phone field, rule and service links, a pay button, a countdown and a three-column price grid.
 * The caller waits on the continuation block. Load failures resume it with false, while the close
 * path and the pay button get block so their own callbacks can settle it. The dialog is kept in
 * the shared Ref holder, so the close handler and PayClickListener act on the instance built in
 * onAdSuccess.
 */
package com.dallatro.weather.helper.ad

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallatro.weather.R
import com.dallatro.weather.helper.ad.adapter.BkConponPriceItemAdapter
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.resUtils.px
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.layoutmanager.OsGridSpaceItemDecoration
import com.comm.widget.dialog.TsBaseBottomDialogLife
import com.component.statistic.helper.BkStatisticHelper
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkPriceBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import unnamed.AdCloseHelper
import unnamed.AdListenerDefaults
import unnamed.AdLoader
import unnamed.CountDownHelper
import unnamed.PriceItemCallback

/**
 * Ad listener that shows the 29.9 bottom huafei dialog once its ad has loaded.
 */
class HuafeiBottomAdListener(
    val dialog: Ref.ObjectRef<TsBaseBottomDialogLife?>,
    val helper: BkHomeHuafeiHelper,
    val commodityBean: BkCommodityBean,
    val block: CancellableContinuation<Boolean>
) : OsAdListener {
    override fun onAdClicked(p0: OsAdCommModel<*>?) {

    }

    /**
     * If the ad model is present, closing goes through AdCloseHelper with the ad type for its
     * position; otherwise the dialog is dismissed directly. Either way the follow-up insert dialog
     * is then requested, and DialogFinishCallback receives block so the waiting caller is settled
     * when that dialog finishes.
     */
    override fun onAdClose(p0: OsAdCommModel<*>?) {
        if (p0 != null) {
            val positionType = AdLoader.getInstance().getAdType(p0.adPosition)
            AdCloseHelper.close(
                dialog.element,
                helper.mActivity,
                positionType
            )
        } else dialog.element?.dismiss()
        helper.userService?.showDialog(helper.mActivity, "bk_huafei_29.9_insert", DialogFinishCallback(block))
        BkStatisticHelper.huaFeiEntryClick("29.9底部弹窗", "关闭按钮")
    }

    override fun onAdComplete(p0: OsAdCommModel<*>) {
        AdListenerDefaults.onAdComplete(this, p0)
    }

    override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
        // The isActive guard matters because a continuation may be resumed only once, and resuming
        // it a second time throws IllegalStateException.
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
        // The dialog is built only when the ad supplies a view. A null model or a null adView
        // resumes block with false.
        if (adView != null) {
            // Storing the dialog in the Ref rather than a local makes it visible to onAdClose and
            // to PayClickListener, which hold the same holder.
            dialog.element = TsBaseBottomDialogLife(
                helper.mActivity,
                R.layout.bk_dialog_home_huafei_29_bottom
            )
            val bind = dialog.element!!.dialogView
            val adContainer = bind.findViewById<ViewGroup>(R.id.adContainer)
            adContainer.addView(adView)
            //行为
            val etPhone = bind.findViewById<EditText>(R.id.etPhone)
            etPhone.onFocusChangeListener = PhoneInputFocusListener
            val vRule = bind.findViewById<View>(R.id.vRule)
            vRule.setOnClickListener(NineteenClickListener(helper))
            val vService = bind.findViewById<View>(R.id.vService)
            vService.setOnClickListener(UserCenterClickListener(helper))
            val payNow = bind.findViewById<View>(R.id.paycoupon_now_pay)
            // The pay listener gets the phone field, the commodity, block and the dialog holder,
            // so it can read the number and settle the caller itself.
            payNow.setOnClickListener(PayClickListener(etPhone, commodityBean, helper, block, dialog))
            //时间相关 倒计时
            val countDownTimeStamp =
                System.currentTimeMillis() + TsAppConfigMgr.getCountDownTime()
            val minTv = bind.findViewById<TextView>(R.id.paycoupon_endtime_minute)
            val secTv = bind.findViewById<TextView>(R.id.paycoupon_endtime_second)
            val millTv = bind.findViewById<TextView>(R.id.paycoupon_endtime_millisecond)
            val countDownHelper = CountDownHelper("")
            // The arguments are a span of 100 * 1000 = 100000 ms and a 10 ms step; the listener
            // gets the end timestamp and the minute, second and millisecond views.
            countDownHelper.start(100 * 1000L, 10L, CountdownTickListener(countDownTimeStamp, minTv, secTv, millTv))

            //定价信息
            val recyclerView = bind.findViewById<RecyclerView>(R.id.recyclerView)
            // The span count of 3 here matches the 3 given to the spacing decoration below, so the
            // gaps line up with the columns.
            recyclerView.layoutManager = GridLayoutManager(helper.mActivity, 3)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.addItemDecoration(
                OsGridSpaceItemDecoration(
                    3, helper.mActivity.px(R.dimen.dp_5),
                    helper.mActivity.px(R.dimen.dp_4)
                )
            )
            val adapter = BkConponPriceItemAdapter(commodityBean.priceList)
            adapter.setItemCallback(object : PriceItemCallback {
                override fun itemClick(priceBean: BkPriceBean?) {

                }
            })
            recyclerView.adapter = adapter
            // Outside touches and cancelling are turned off before showing, so the dialog is left
            // through its own close and pay controls.
            dialog.element?.setTouchOut(false)
            dialog.element?.setCancel(false)
            dialog.element?.show()
            // The show statistic is recorded only after show() on the path where the ad had a
            // view.
            BkStatisticHelper.huaFeiEntryShow("29.9底部弹窗")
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
