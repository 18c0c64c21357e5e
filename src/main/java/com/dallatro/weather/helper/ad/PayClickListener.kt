/*
 * Handles the pay button of the 29.9 bottom dialog. It reads the phone number, picks a price, and
 * starts payment through the user service with PayResultHandler as the callback.
 */
package com.dallatro.weather.helper.ad

import android.view.View
import android.widget.EditText
import com.bytedance.applog.tracker.Tracker
import com.comm.widget.dialog.TsBaseBottomDialogLife
import com.component.statistic.helper.BkStatisticHelper
import com.service.user.bean.BkCommodityBean
import com.service.user.bean.BkPayExtraBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class PayClickListener(
    private val etPhone: EditText,
    private val commodityBean: BkCommodityBean,
    private val helper: BkHomeHuafeiHelper,
    private val block: CancellableContinuation<Boolean>,
    private val dialog: Ref.ObjectRef<TsBaseBottomDialogLife?>,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // Removes spaces, so input typed as "12 34 56" is sent as "123456"; no other checking
        // happens here.
        val phone = etPhone.getEditableText().toString().replace(" ", "")
        // Takes the first price whose sellOut is "0". If none matches, the click ends here with no
        // payment, no statistic and no resume of block.
        val price = commodityBean.priceList.firstOrNull { 
            "0" == it.sellOut 
        } ?: return
        
        val payExtraBean = BkPayExtraBean(phone)

        // The user id argument may be null. If userService itself is null the whole call is
        // skipped, but the statistic below is still logged.
        helper.userService?.payWithCallback(
            helper.mActivity,
            helper.userService?.getUserId(helper.mActivity),
            price,
            payExtraBean,
            2,
            PayResultHandler(
                block = block,
                dialog = dialog,
                helper = helper,
                priceBean = price,
                payExtraBean = payExtraBean,
            ),
        )
        BkStatisticHelper.huaFeiEntryClick("29.9底部弹窗", "29.9底部弹窗——立即充值")
    }
}
