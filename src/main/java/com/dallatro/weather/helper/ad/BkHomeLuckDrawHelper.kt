/*
 * Chooses luck-draw products for the home popup and loads the related ad popups. getUnShowProduct
 * rotates through products using a saved history of shown uuids, kept per mode, and showNextDatas
 * puts the result into an adapter and reports it. The two suspend loaders turn callback-based
 * recommend and ad requests into a true or false result the caller waits for.
 */
package com.dallatro.weather.helper.ad

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.BkLuckDrawStatisticHelper
import com.zalrilor.libary.utils.TsMmkvUtils
import com.service.main.BkWeatherMainService
import com.service.user.BkUserService
import com.service.user.bean.BkCommodityBean
import com.service.weather.listener.BkOnYywFinishCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AdLoader
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 首页抽奖弹窗的加载与商品展示
 */
class BkHomeLuckDrawHelper(val mActivity: FragmentActivity, val mCallback: BkOnYywFinishCallBack) {
    /**
     * Looked up through ARouter on first access and then cached; it is nullable, so callers must
     * handle a missing service.
     */
    val userService: BkUserService? by lazy { ARouter.getInstance().navigation(BkUserService::class.java) }
    val weatherMainService: BkWeatherMainService? by lazy { ARouter.getInstance().navigation(BkWeatherMainService::class.java) }

    fun getCommodityName(list: List<BkCommodityBean>): String {
        return list.map { commodity -> commodity.commodityName }.joinToString(",")
    }

    /**
     * Returns the ad config's dst times 1000, truncated, so 1.5 becomes 1500; a position with no
     * config gives 0.
     */
    fun getDelayTime(position: String): Long {
        val adShowModel = AdLoader.getInstance().getConfig(position)
        return if (adShowModel != null) {
            (adShowModel.dst!! * 1000).toLong()
        } else {
            0L
        }
    }
    /*
    *
    * 获取未展示过的商品
    * isGroup 是否是组合推荐 用于区分已展示商品的存储key
    * */
    fun getUnShowProduct(pojos: List<BkCommodityBean>, listSize: Int, isGroup: Boolean): ArrayList<BkCommodityBean> {
        // Mutable list that fill() extends and saves after every addition, so the stored history
        // grows one product at a time.
        val hasShowProduct = getHasShowProduct(isGroup)
        val list = ArrayList<BkCommodityBean>()
        fun fill() {
            for (bean in pojos) {
                // Skips products shown in earlier calls, then duplicates of a uuid already picked
                // in this call.
                if (bean.uuid in hasShowProduct) continue
                if (list.any { it.uuid == bean.uuid }) continue
                list.add(bean)
                hasShowProduct.add(bean.uuid)
                saveHasShowProduct(hasShowProduct, isGroup)
                // The size check comes after the add, so a listSize of zero or less still returns
                // one product when any is unshown.
                if (list.size >= listSize) break
            }
        }

        fill()
        // With too few unshown products, the history is wiped and a second pass fills from the
        // start. For products A to E, listSize 4 and history A to D, the first pass adds E, the
        // second adds A, B and C, and the saved history ends as A, B, C.
        if (list.size < listSize) {
            hasShowProduct.clear()
            saveHasShowProduct(hasShowProduct, isGroup)
            fill()
        }
        return list
    }

    private fun getHasShowProduct(isGroup: Boolean): MutableList<String> {
        val string = if (isGroup) {
            TsMmkvUtils.getInstance().getString("home_showed_product_group", "")
        } else {
            TsMmkvUtils.getInstance().getString("home_showed_product", "")
        }
        return (string ?: "").split(",").toMutableList()
    }


    /*
     *
     * 拉抽奖活动第五个广告源，如果拉取成功，则展示，否则继续向下走
     * */
    suspend fun loadLuckDrawFifth(position: String = "bk_choujiang_popup_3.0",
                                  elementContent: String = "活动宣传弹窗v2.10"): Boolean = suspendCancellableCoroutine { block ->
        BkLuckDrawRequest.getProductGroupRecommend(FifthPojosHandler(block, this, position, elementContent))
    }

    private fun saveHasShowProduct(list: List<String>, isGroup: Boolean) {
        val key = if (isGroup) {
            "home_showed_product_group"
        } else {
            "home_showed_product"
        }
        TsMmkvUtils.getInstance().putString(key, list.joinToString(","))
    }

    suspend fun loadLuckDrawSixth(position: String = "bk_choujiang_product_3.0",
                                  elementContent: String = "单品宣传弹窗v2.10"): Boolean = suspendCancellableCoroutine { block ->
        BkLuckDrawRequest.getProductGroupRecommend { list ->
            if (list == null || list.isEmpty()) {
                // isActive stops a resume on a continuation that was cancelled or already resumed.
                if (block.isActive) block.resume(false)
            } else {
                val params = OsAdRequestParams()
                params.setActivity(mActivity)
                        .setAdPosition(position)
                // The listener builds the single-product dialog once the ad loads and resumes the
                // caller on click, close or error.
                AdLoader.getInstance().loadAd(params, LuckDrawSixthAdListener(Ref.ObjectRef(), this, block,
                        elementContent, position, list))
            }
        }
    }

    fun showNextDatas(pojos: List<BkCommodityBean>,
                      adapter: BaseQuickAdapter<BkCommodityBean, BaseViewHolder>?,
                      elementContent: String,
                      listSize: Int = 4,
                      isGroup: Boolean = false
    ) {
        adapter ?: return
        adapter.setNewData(getUnShowProduct(pojos, listSize, isGroup))
        // adapter.data now holds the new items, so the statistic names what is being shown.
        BkLuckDrawStatisticHelper.choujiangEntryShow(elementContent, getCommodityName(adapter.data))
    }

    fun showContent(order: String): Job? {
        // GlobalScope binds the job to no lifecycle: it runs until it is done or until the
        // returned Job is cancelled.
        return GlobalScope.launch(Dispatchers.Main) {
            showContentLaunch(order, this@BkHomeLuckDrawHelper)
        }
    }
}
