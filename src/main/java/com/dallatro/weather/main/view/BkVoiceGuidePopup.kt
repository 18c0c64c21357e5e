package com.dallatro.weather.main.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dallatro.weather.R

/**
 * The first-time guide bubble of the home voice button: a short tip that a tap dismisses. The
 * caller shows it beside the voice button.
 */
class BkVoiceGuidePopup(context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.bk_voice_guide_popup, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        isOutsideTouchable = true
        contentView.setOnClickListener { dismiss() }
    }
}
