package com.comm.widget.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import com.comm.widget.R

/**
 * Switch row of the settings list with an icon, a title and a line of explanation (used for the
 * push notification settings).
 */
class TsSettingCommonItemViewTwo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: TextView
    private val tipsView: TextView
    private val switch: TsSettingSwitch = TsSettingSwitch(context)

    val switchButton: SwitchCompat
        get() = switch

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.ts_setting_common_item_view_two, this, true)
        iconView = findViewById(R.id.iv_setting_icon)
        titleView = findViewById(R.id.tv_setting_title)
        tipsView = findViewById(R.id.tv_setting_tips)
        findViewById<FrameLayout>(R.id.fl_setting_switch).addView(switch)
    }

    /** Sets the title, the explanation and the icon. */
    fun setContent(title: String?, tips: String?, @DrawableRes iconRes: Int): TsSettingCommonItemViewTwo {
        titleView.text = title
        tipsView.text = tips
        iconView.setImageResource(iconRes)
        return this
    }

    /** Shows a stored state on the switch without calling its change listener. */
    fun setChecked(checked: Boolean): TsSettingCommonItemViewTwo {
        switch.setCheckedSilently(checked)
        return this
    }
}
