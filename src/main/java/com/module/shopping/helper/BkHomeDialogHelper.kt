/*
 * Decides which home-screen popup to show for a fragment activity and reports through the callback
 * whether one was shown. showDialog launches a main-thread coroutine that first loads the user's
 * rights into the shared rights list. It then follows a configured priority: it waits a
 * per-position delay and tries the guide popup and the activity popup in a set order. Each show
 * method wraps an ad load for its position in a suspendCancellableCoroutine and passes the
 * continuation to a listener, which resumes it with the outcome. Shown product ids are kept in
 * key-value storage so products not yet displayed are picked first.
 */
package com.module.shopping.helper

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.widget.dialog.TsBaseCenterDialogLife
import com.comm.widget.dialog.TsFullInteractionDialogLife
import com.component.statistic.helper.BkLuckDrawStatisticHelper
import com.zalrilor.libary.utils.TsMmkvUtils
import com.module.shopping.helper.pojo.BkGoodsDialogResult
import com.module.shopping.request.BkLuckDrawRequest
import com.service.user.BkUserService
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.isShoppingVip
import com.service.weather.listener.BkOnYywFinishCallBack
import com.service.weather.service.BkWeatherServerDelegate

import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.jvm.internal.Ref

import unnamed.AccountCallback
import unnamed.AdLoader
import unnamed.RightsBean

/**
 * desc: 首页弹窗助手
 */
class BkHomeDialogHelper(val mActivity: FragmentActivity, val mCallback: BkOnYywFinishCallBack) {

    /**
     * Type codes that showGuideDialog writes into showDialogType: NONMEMBER is 0 and MEMBER is 1.
     */
    var NONMEMBER = 0
        private set
    val MEMBER = 1

    /**
     * Each service is looked up through ARouter on first access and may be null; safe calls below
     * skip the step when it is.
     */
    val userService: BkUserService? by lazy { ARouter.getInstance().navigation(BkUserService::class.java) }
    val adConfigService: OsAdConfigService? by lazy { ARouter.getInstance().navigation(OsAdConfigService::class.java) }
    val weatherServerDelegate: BkWeatherServerDelegate? by lazy { ARouter.getInstance().navigation(BkWeatherServerDelegate::class.java) }

    /**
     * Shared state: getRights fills it, and showGuideDialog and isShoppingVip read it; it is
     * cleared and refilled on each rights callback.
     */
    val rights = arrayListOf<RightsBean.RightItem>()

    /**
     * Joins names with commas, e.g. names A and B give "A,B".
     */
    internal fun getCommodityName(pojos: List<BkCommodityBean>): String {
        return pojos.map { it.commodityName }.joinToString(",")
    }

    private fun getDelayTime(position: String): Long {
        // The config's dst value is in seconds and is turned into milliseconds, e.g. 1.5 gives
        // 1500; a position with no config waits 0.
        return AdLoader.getInstance().getConfig(position)?.let { (it.dst!! * 1000).toLong() } ?: 0L
    }

    /**
     * Returns the stored comma-joined ids as a mutable list so callers can append ids before
     * saving.
     */
    private fun getHasShowProduct(): MutableList<String> {
        val hasShowProduct = TsMmkvUtils.getInstance()
            .getString("home_showed_shopping", "")
        return (hasShowProduct ?: "").split(",").toMutableList()
    }

    /**
     * Picks up to productNum products whose uuid is not in the shown history. fill walks
     * productList in order, skips uuids already shown or already picked, saves the history after
     * each pick and stops once productNum items are collected.
     */
    private fun getUnShowProduct(productList: List<BkCommodityBean>, productNum: Int): ArrayList<BkCommodityBean> {
        val hasShowProduct = getHasShowProduct()
        val resultList = arrayListOf<BkCommodityBean>()

        fun fill() {
            productList.forEach {
                if (!hasShowProduct.contains(it.uuid) && resultList.firstOrNull { item -> item.uuid == it.uuid } == null) {
                    resultList.add(it)
                    hasShowProduct.add(it.uuid)
                    saveHasShowProduct(hasShowProduct)

                    if (resultList.size >= productNum) {
                        // Because forEach is inline, this returns from fill itself, not just from
                        // the lambda.
                        return
                    }
                }
            }
        }
        fill()
        // When too few unseen products remain, the history is wiped and fill runs again. Items
        // picked in the first pass stay and are skipped by the uuid check. Example: with 6
        // products of which 5 were shown and productNum 4, the first pass picks 1 and the second
        // adds 3 more. A short productList can still yield fewer than productNum.
        if (resultList.size < productNum) {
            hasShowProduct.clear()
            saveHasShowProduct(hasShowProduct)
            fill()
        }
        return resultList
    }

    private fun saveHasShowProduct(list: List<String>) {
        TsMmkvUtils.getInstance().putString("home_showed_shopping", list.joinToString(","))
    }


    /**
     * Suspends until ActivityDialogAdListener resumes with whether the popup was shown; the empty
     * ObjectRef is handed to the listener as a holder for the dialog.
     */
    private suspend fun showActivityDialog(position: String = "bk_goods_activity_popup"): Boolean {
        return suspendCancellableCoroutine { block ->
            val activityDialog = Ref.ObjectRef<TsFullInteractionDialogLife?>()
            AdLoader.getInstance().loadAd(OsAdRequestParams().apply { setActivity(mActivity).setAdPosition(position) }, ActivityDialogAdListener(activityDialog, this, block))
        }
    }


    /**
     * Suspends until GoodsMemberDialogAdListener resumes with a BkGoodsDialogResult; the given
     * dialog, products and statistic label are passed through to it.
     */
    internal suspend fun showGoodsMemberDialog(dialog: TsBaseCenterDialogLife, pojos: List<BkCommodityBean>, position: String = "bk_goods_member_popup", elementContent: String = "会员商品推荐弹窗"): BkGoodsDialogResult {
        return suspendCancellableCoroutine { block ->
            AdLoader.getInstance().loadAd(
                OsAdRequestParams().apply { setActivity(mActivity).setAdPosition(position) },
                GoodsMemberDialogAdListener(
                    dialog,
                    this, pojos, elementContent, block, position
                )
            )
        }
    }

    /**
     * Same pattern as the member popup, but it uses GoodsNonmemberAdListener and the non-member
     * position.
     */
    internal suspend fun showGoodsNonmemberDialog(dialog: TsBaseCenterDialogLife, pojos: List<BkCommodityBean>, position: String = "bk_goods_nonmember_popup", elementContent: String = "非会员商品推荐弹窗"): BkGoodsDialogResult {
        return suspendCancellableCoroutine { block ->
            AdLoader.getInstance().loadAd(
                OsAdRequestParams().apply { setActivity(mActivity).setAdPosition(position) },
                GoodsNonmemberAdListener(dialog, this, pojos, block, elementContent, position)
            )
        }
    }


    /**
     * Copies pojos into a mutable list before handing it to GoodsRetainAdListener; luckDrawCnt
     * defaults to -1.
     */
    private suspend fun showGoodsRetainDialog(pojos: List<BkCommodityBean>, luckDrawCnt: Int = -1, position: String = "bk_goods_popup_detain", elementContent: String = "首页挽留弹窗"): Boolean {
        return suspendCancellableCoroutine { block ->
            val selfProductList = pojos.toMutableList()

            AdLoader.getInstance().loadAd(OsAdRequestParams().apply { setActivity(mActivity).setAdPosition(position) },
                GoodsRetainAdListener(this, selfProductList, luckDrawCnt, elementContent, block))
        }
    }

    /**
     * Chooses the guide popup type from rights, then fetches recommended products and loads the ad
     * only if any came back.
     */
    private suspend fun showGuideDialog(position: String = "bk_goods_introduction_popup"): Boolean = suspendCancellableCoroutine { block ->
        val showDialogType = Ref.IntRef()
        // Stays -1 when no rights branch matches, e.g. a user with no owned type 2, 3 or 4 right.
        showDialogType.element = -1
        val elementContent = Ref.ObjectRef<String>()
        elementContent.element = ""
        val clickContent = Ref.ObjectRef<String>()
        clickContent.element = ""
        fun setMember() {
            showDialogType.element = MEMBER
            elementContent.element = "会员商品引子弹窗"
            clickContent.element = "会员引子——"
        }
        // 最高优先级，非会员弹窗
        if (rights.firstOrNull { it.type == "3" }?.owned == false && rights.firstOrNull { it.type == "4" }?.owned == false && adConfigService?.isOpenAd("bk_goods_nonmember_popup") == 0) {
            // Both the type 3 and type 4 entries must exist and be unowned, and the non-member
            // position must report 0. A missing entry makes its comparison false, so the member
            // checks run instead.
            showDialogType.element = NONMEMBER
            elementContent.element = "非会员商品引子弹窗"
            clickContent.element = "非会员引子——"

        } else {
            // 次级优先，会员弹窗
            if (rights.firstOrNull { it.type == "2" }?.owned == true) {
                // Owning type 2 or type 3 is enough for the member type; an owned type 4 also
                // needs the member position to report 0.
                setMember()
            } else if (rights.firstOrNull { it.type == "3" }?.owned == true) {
                setMember()
            } else if (rights.firstOrNull { it.type == "4" }?.owned == true && adConfigService?.isOpenAd("bk_goods_member_popup") == 0) {
                setMember()
            }
        }
        BkLuckDrawRequest.getProductRecommend({ productList ->
            if (!productList.isNullOrEmpty()) {
                AdLoader.getInstance().loadAd(
                    OsAdRequestParams().apply { setActivity(mActivity).setAdPosition(position) },
                    GuideDialogCallback(
                        this, elementContent, block, clickContent, showDialogType,
                        productList
                    )
                )
            } else {
                // The isActive check keeps a cancelled or already resumed continuation from being
                // resumed again.
                if (block.isActive) {
                    block.resume(false)
                }
            }
        }, "15", "13")
    }

    /**
     * Replaces the adapter data with up to listSize unseen products and reports an entry-show
     * statistic with their names. A null adapter does nothing.
     */
    internal fun showNextDatas(pojos: List<BkCommodityBean>, adapter: BaseQuickAdapter<BkCommodityBean, BaseViewHolder>?, elementContent: String, listSize: Int = 4) {
        if (adapter != null) {
            val unShowProduct = getUnShowProduct(pojos, listSize)
            adapter.setNewData(unShowProduct)
            BkLuckDrawStatisticHelper.choujiangEntryShow(elementContent, getCommodityName(adapter.data))
        }
    }

    /**
     * Returns the Job so the caller can cancel it. Each branch of the when calls onYywFinish once,
     * after its suspensions complete.
     */
    fun showDialog(): Job? {
        return GlobalScope.launch(Dispatchers.Main) {

            // Must finish before the priority logic, because avoidMember and showGuideDialog read
            // rights.
            getRights()

            val priority = TsAppConfigMgr.getGoodsPopupPriority()
            // True only when the config switch is on and the loaded rights mark the user as a
            // shopping VIP.
            val avoidMember = TsAppConfigMgr.getSwitchGoodsPopupAvoidMember() && rights.isShoppingVip()
            when (priority) {
                // Priority 0 tries the guide first. If the guide is not shown and the user is not
                // avoided, the activity popup's result is reported.
                0 -> {
                    delay(getDelayTime("bk_goods_introduction_popup"))
                    if (showGuideDialog()) {
                        mCallback.onYywFinish(true)
                    } else if (avoidMember) {
                        mCallback.onYywFinish(false)
                    } else {
                        mCallback.onYywFinish(showActivityDialog())
                    }
                }
                // Priority 1 tries the activity popup first with the guide as fallback;
                // avoidMember skips the activity popup entirely.
                1 -> {
                    delay(getDelayTime("bk_goods_activity_popup"))
                    if (avoidMember) {
                        mCallback.onYywFinish(showGuideDialog())
                    } else if (showActivityDialog()) {
                        mCallback.onYywFinish(true)
                    } else {
                        mCallback.onYywFinish(showGuideDialog())
                    }
                }
                else -> {
                    // Any other priority value shows nothing and reports false.
                    mCallback.onYywFinish(false)
                }
            }
        }
    }

    /**
     * Suspends until onCheckRight delivers the list. It always resumes with null, and the actual
     * result is left in rights.
     */
    suspend fun getRights(): Any? = suspendCancellableCoroutine { block ->
        userService?.removeLoginListener(object : AccountCallback() {
            override fun onCheckRight(rightsList: ArrayList<RightsBean.RightItem>) {
                rights.clear()
                rights.addAll(rightsList)
                block.resume(null)
            }
        })
    }

}
