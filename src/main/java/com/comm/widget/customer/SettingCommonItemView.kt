package com.comm.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.comm.widget.R

/**
 * Row of the settings list: a title with either an arrow (the row opens a page) or a switch, and
 * a divider line below.
 */
class SettingCommonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val arrowView: View
    private val lineView: View
    private val switch: TsSettingSwitch = TsSettingSwitch(context)

    /** The row's switch; shown only after [showSwitch]. */
    val switchButton: SwitchCompat
        get() = switch

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.ts_setting_common_item_view, this, true)
        titleView = findViewById(R.id.tv_setting_title)
        arrowView = findViewById(R.id.tv_setting_arrow)
        lineView = findViewById(R.id.v_setting_line)
        switch.visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_setting_switch).addView(switch)
    }

    fun setTitle(title: String?): SettingCommonItemView {
        titleView.text = title
        return this
    }

    /** Shows the switch in place of the arrow. */
    fun showSwitch(): SettingCommonItemView {
        switch.visibility = View.VISIBLE
        arrowView.visibility = View.GONE
        return this
    }

    fun setLineVisible(visible: Boolean): SettingCommonItemView {
        lineView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /** Shows a stored state on the switch without calling its change listener. */
    fun setSwitchChecked(checked: Boolean): SettingCommonItemView {
        switch.setCheckedSilently(checked)
        return this
    }
}
