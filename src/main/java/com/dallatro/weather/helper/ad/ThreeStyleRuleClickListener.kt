/*
 * Handles the three-style rules button. A fast double click is ignored. Otherwise it opens the
 * LUCK_DRAW_RULE3 web page when the action service resolves, then records a rules click that names
 * the products in the owner's adapter, or null when there is no adapter.
 */
package com.dallatro.weather.helper.ad

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.weather.constant.BkGlobalConstant
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.BkLuckDrawStatisticHelper
import com.common.webviewservice.OsAppJsActionService
import com.zalrilor.libary.utils.TsDoubleClickUtils

class ThreeStyleRuleClickListener(private val elementContent: String, private val owner: LuckDrawFifthItem, private val helper: BkHomeLuckDrawHelper) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        ARouter.getInstance().navigation(OsAppJsActionService::class.java)?.goToWebPage(BkGlobalConstant.LUCK_DRAW_RULE3)
        BkLuckDrawStatisticHelper.choujiangEntryClick(elementContent, "点击活动规则", owner.adapter?.data?.let { helper.getCommodityName(it) })
    }
}
