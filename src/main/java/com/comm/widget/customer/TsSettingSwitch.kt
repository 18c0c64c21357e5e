package com.comm.widget.customer

import android.content.Context
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * Switch of the setting rows. It remembers its change listener so a row can show a stored value
 * without firing the listener, which is kept for the user's own taps.
 */
internal class TsSettingSwitch(context: Context) : SwitchCompat(context) {

    private var listener: CompoundButton.OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.listener = listener
        super.setOnCheckedChangeListener(listener)
    }

    /** Sets the state without calling the change listener. */
    fun setCheckedSilently(checked: Boolean) {
        super.setOnCheckedChangeListener(null)
        isChecked = checked
        super.setOnCheckedChangeListener(listener)
    }
}
