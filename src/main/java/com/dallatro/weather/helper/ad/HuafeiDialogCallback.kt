/*
 * Takes a commodity list and launches a main-thread coroutine that tries top-up dialogs in a fixed
 * priority order: the type-13 commodity, type-5 subtypes 4, 3, 2 and 1, then the free offer. Each
 * step first waits the helper's delay for its position key. The first load that returns true ends
 * the chain with onYywFinish(true). A found commodity that is bought while its config switch is on
 * ends the chain with false, so lower tiers are never tried. The job reaches jobCallback twice,
 * through isShowDialog inside the coroutine and through onJob after launch.
 */
package com.dallatro.weather.helper.ad

import android.util.Log
import com.dallatro.weather.helper.listener.BkOnJobCallBack
import com.comm.common_sdk.config.TsAppConfigMgr
import com.service.user.bean.BkCommodityBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HuafeiDialogCallback(
    private val jobCallback: BkOnJobCallBack,
    private val helper: BkHomeHuafeiHelper
) {
    /**
     * Holds the most recently launched coroutine; the coroutine reads it to pass itself to
     * isShowDialog.
     */
    private var job: Job? = null

    operator fun invoke(list: List<BkCommodityBean>?) {
        // Only a null list finishes at once. An empty list leaves every tier null, so the flow
        // falls through to the free offer.
        if (list == null) {
            helper.mCallback.onYywFinish(false)
            return
        }
        // firstOrNull keeps the first match per tier and ignores duplicates. A missing tier is
        // null, and its step is skipped.
        val commodity19d9 = list.firstOrNull { it.commodityType=="13" }
        val commodity9d9 = list.firstOrNull { it.commodityType == "5" && it.subType == "4" }
        val commodity5 = list.firstOrNull { it.commodityType == "5" && it.subType == "3" }
        val commodity3 = list.firstOrNull { it.commodityType == "5" && it.subType == "2" }
        val commodity1 = list.firstOrNull { it.commodityType == "5" && it.subType == "1" }

        job = GlobalScope.launch(Dispatchers.Main) {
            Log.w("dkk", "============>>>>>>> $job")
            // Skips isShowDialog if the field is still null when the coroutine body runs.
            job?.let { jobCallback.isShowDialog(it) }


            // 1. 19.9话费
            if(commodity19d9 != null) {
                // The step runs when the commodity is unbought or the switch is off. For example,
                // isBuy 1 with getAosjp29() true ends everything with false.
                if (commodity19d9.isBuy == 0 || !TsAppConfigMgr.getAosjp29()) {

                    // The process value picks the dialog variant and delay key. A value outside
                    // 0–3 matches no branch and falls through to the 9.9 step, as does any load
                    // returning false.
                    when (TsAppConfigMgr.getHuafeiMain29Process()) {
                        0 -> {
                            // 先展示19.9
                            delay(helper.getDelayTime("bk_huafei_19.9"))
                            if (helper.loadHuafei29d9("bk_huafei_19.9")) {
                                helper.mCallback.onYywFinish(true)
                                return@launch
                            }
                        }
                        // Branches 1 and 2 differ only in their delay key and the boolean passed
                        // to loadHuafei29New.
                        1 -> {
                            delay(helper.getDelayTime("bk_huafei_29.9_receive"))
                            if (helper.loadHuafei29New(commodity19d9, true)) {
                                helper.mCallback.onYywFinish(true)
                                return@launch
                            }
                        }
                        2 -> {
                            delay(helper.getDelayTime("bk_huafei_29.9"))
                            if (helper.loadHuafei29New(commodity19d9, false)) {
                                helper.mCallback.onYywFinish(true)
                                return@launch
                            }
                        }
                        // 29.9直接领取
                        3 -> {
                            delay(helper.getDelayTime("bk_huafei_29.9_direct"))
                            if (helper.loadHuafei29Bottom(commodity19d9)) {
                                helper.mCallback.onYywFinish(true)
                                return@launch
                            }
                        }
                    }
                } else {
                    helper.mCallback.onYywFinish(false)
                    return@launch
                }
            }


            // 2. 9.9
            if (commodity9d9 != null) {
                // Gated by the same getAosjp29 switch as the 19.9 step, not by a separate one.
                if (commodity9d9.isBuy == 0 || !TsAppConfigMgr.getAosjp29()) {
                    delay(helper.getDelayTime("bk_huafei_9.9"))
                    if (helper.loadHuafei9d9("bk_huafei_9.9")) {
                        helper.mCallback.onYywFinish(true)
                        return@launch
                    }
                } else {
                    helper.mCallback.onYywFinish(false)
                    return@launch
                }
            }


            // 3. 5
            if (commodity5 != null) {
                if (commodity5.isBuy == 0 || !TsAppConfigMgr.getAosjp5()) {
                    delay(helper.getDelayTime("bk_huafei_5"))
                    // The 5, 3 and 1 steps all call loadHuafei5 and differ only in position key,
                    // label text, commodity and the switch that gates them.
                    if (helper.loadHuafei5(
                            "bk_huafei_5",
                            "券包弹窗—5元",
                            commodity5
                        )
                    ) {
                        helper.mCallback.onYywFinish(true)
                        return@launch
                    }
                } else {
                    helper.mCallback.onYywFinish(false)
                    return@launch
                }
            }

            // 4. 3
            if (commodity3 != null) {
                if (commodity3.isBuy == 0 || !TsAppConfigMgr.getAosjp3()) {
                    delay(helper.getDelayTime("bk_huafei_3"))
                    if (helper.loadHuafei5(
                            "bk_huafei_3",
                            "券包弹窗—3元",
                            commodity3
                        )
                    ) {
                        helper.mCallback.onYywFinish(true)
                        return@launch
                    }
                } else {
                    helper.mCallback.onYywFinish(false)
                    return@launch
                }
            }

            // 5. 1
            if (commodity1 != null) {
                if (commodity1.isBuy == 0 || !TsAppConfigMgr.getAosjp1()) {
                    delay(helper.getDelayTime("bk_huafei_1"))
                    if (helper.loadHuafei5(
                            "bk_huafei_1",
                            "券包弹窗—1元",
                            commodity1
                        )
                    ) {
                        helper.mCallback.onYywFinish(true)
                        return@launch
                    }
                } else {
                    helper.mCallback.onYywFinish(false)
                    return@launch
                }
            }

            // 6. 0
            if (helper.loadHuafeiFree()) {
                // Sets the helper's shared flag that the free offer has been shown, before success
                // is reported.
                BkHomeHuafeiHelper.hasShowFree = true
                helper.mCallback.onYywFinish(true)
                return@launch
            }
            // Reached only when no step returned earlier, meaning every tried load failed.
            helper.mCallback.onYywFinish(false)
        }
        // Called as soon as launch returns, whichever step the coroutine later ends on.
        jobCallback.onJob(job)
    }

}
