/*
 * Supplies the second music guide step's view and its placement values. getView inflates
 * bk_music_guide_two and wires tvOk the same way as the first step: Tracker logs the click, then
 * mListener.onDismiss() runs. isShowNext hides that button, and the anchor and fit values differ
 * from the first step.
 */
package com.dallatro.weather.music.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.binioter.guideview.GuideBuilder
import com.dallatro.weather.R
import com.bytedance.applog.tracker.Tracker
import unnamed.GuideComponent

class MusicGuideTwoComponent(
    private val mListener: GuideBuilder.b,
    private val isShowNext: Boolean
) : GuideComponent {

    override fun getView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.bk_music_guide_two, null) as RelativeLayout

        val tvOk = view.findViewById<TextView>(R.id.tvOk)
        if (isShowNext) {
            tvOk.visibility = View.GONE
        }

        tvOk.setOnClickListener {
            Tracker.onClick(it)
            mListener.onDismiss()
        }

        return view
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
