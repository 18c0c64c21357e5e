/*
 * Handles the three-style "change group" button. It returns early on a fast double click.
 * Otherwise it records the products shown before the swap, then passes pojos and listSize to
 * showNextDatas with isGroup true. The replacement comes from the group history and is reported by
 * showNextDatas itself.
 */
package com.dallatro.weather.helper.ad

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.BkLuckDrawStatisticHelper
import com.service.user.bean.BkCommodityBean
import com.zalrilor.libary.utils.TsDoubleClickUtils

class ThreeStyleChangeClickListener(private val elementContent: String,
                                    private val owner: LuckDrawFifthItem,
                                    private val helper: BkHomeLuckDrawHelper,
                                    private val pojos: List<BkCommodityBean>,
                                    private val listSize: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        BkLuckDrawStatisticHelper.choujiangEntryClick(elementContent, "点击换一组商品", owner.adapter?.data?.let { helper.getCommodityName(it) })
        helper.showNextDatas(pojos, owner.adapter, elementContent, listSize, true)
    }
}
