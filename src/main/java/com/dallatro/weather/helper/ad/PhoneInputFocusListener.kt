/*
 * A stateless singleton, so one instance serves every phone field. It tracks each focus change but
 * logs the statistic only when the field gains focus.
 */
package com.dallatro.weather.helper.ad

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.BkStatisticHelper

internal object PhoneInputFocusListener : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        Tracker.onFocusChange(v, hasFocus)
        if (hasFocus) {
            BkStatisticHelper.huaFeiEntryClick("29.9底部弹窗", "29.9底部弹窗——号码输入框")
        }
    }
}
