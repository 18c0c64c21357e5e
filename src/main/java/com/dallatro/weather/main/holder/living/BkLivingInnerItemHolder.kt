/*
 * Binds one living-index entry to a list row: an icon loaded with Glide, a title line, details
 * text and a click handler. The click handler records a statistics event using the position passed
 * through setPosition. It then opens a detail dialog for the entry's code on the holder's
 * Activity.
 */
package com.dallatro.weather.main.holder.living

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import com.dallatro.weather.R
import com.dallatro.weather.databinding.BkLayoutItemLivingChildBinding
import com.dallatro.weather.dialog.BkLivingDetailDialog
import com.dallatro.weather.main.banner.BkLivingEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.TsCommItemHolder
import com.component.statistic.helper.BkStatisticHelper
import unnamed.ClickThrottle

/**
 * 生活指数的列表的item
 */
class BkLivingInnerItemHolder(
    var activity: Activity,
    val bindView: BkLayoutItemLivingChildBinding
) : TsCommItemHolder<BkLivingEntity>(bindView.root) {

    private var livingEntity: BkLivingEntity? = null
    private var requestOptions: RequestOptions
    /**
     * Stays 0 until setPosition is called, so clicks before that report position "0".
     */
    private var position: Int? = 0

    /**
     * Uses the same default icon for placeholder, fallback and error, so a null, failed or pending
     * URL all show it.
     */
    init {
        val format: Int = R.mipmap.bk_living_index_default_icon
        requestOptions = RequestOptions().placeholder(format).let {
            it.fallback(format)
        }.let {
            it.error(format)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setPosition(currentPosition: Int) {
        position = currentPosition
    }

    override fun bindData(bean: BkLivingEntity?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        livingEntity = bean
        Glide.with(mContext).load(bean?.iconUrl).apply(requestOptions).into(bindView.livingItemChildIv)
        // An empty or null name hides the title line; otherwise it shows the name and brief joined
        // by a space.
        if (TextUtils.isEmpty(bean?.name)) {
            bindView.textDesc.visibility = View.GONE
        } else {
            bindView.textDesc.visibility = View.VISIBLE
            bindView.textDesc.text = "${bean?.name} ${bean?.brief}"
        }
        bindView.livingItemDetails.text = bean?.details
        // A new listener on every bind captures the current bean, so a recycled row opens the
        // entry it now shows.
        bindView.layoutContainer.setOnClickListener { view ->
            Tracker.onClick(view)
            // The tracker still records rapid repeat taps, but no statistics event or dialog
            // follows them.
            if (ClickThrottle.isWithinThrottleWindow()) {
                return@setOnClickListener
            }
            bean?.let {
                BkStatisticHelper.clickEvent("lifeindex_click", position?.toString(), it.name)
                // The holder's activity must be a ComponentActivity, or this cast throws when the
                // row is tapped.
                val componentActivity = activity as ComponentActivity
                BkLivingDetailDialog(componentActivity, it.code).show()
            }
        }
    }


}
