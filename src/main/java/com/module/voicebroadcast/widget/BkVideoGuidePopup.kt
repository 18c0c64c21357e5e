package com.module.voicebroadcast.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.module.voicebroadcast.R

/**
 * The home page's guide to the voice broadcast video: watching runs onWatch (the page requests the
 * video ad), closing runs onClose; either dismisses the popup, as does the page pausing.
 */
class BkVideoGuidePopup(context: Context, onWatch: Runnable?, onClose: Runnable?) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.bk_video_guide_popup, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        contentView.findViewById<android.view.View>(R.id.tv_video_guide_watch).setOnClickListener {
            dismiss()
            onWatch?.run()
        }
        contentView.findViewById<android.view.View>(R.id.tv_video_guide_close).setOnClickListener {
            dismiss()
            onClose?.run()
        }
    }

    fun onPause() {
        dismiss()
    }
}
