/*
 * Loads the ad for the row's position into the row's container each time the row is bound.
 */
package com.component.modifycity.holders

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import com.comm.common_res.entity.TsCommItemADBean
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.component.modifycity.R
import com.component.modifycity.ad.BkAdHelper

/**
 * Operation ad slot of the search pages; the ad position comes from the row's TsCommItemADBean.
 */
class BkSearchWeatherAdHolder(
    itemView: View,
    private val activity: Activity
) : TsCommItemHolder<TsCommItemBean>(itemView) {

    private val rlAdContainer: RelativeLayout = itemView.findViewById(R.id.rlAdContainer)

    override fun bindData(bean: TsCommItemBean?, payloads: MutableList<Any>?) {
        // A null bean, or a bean of any other type, binds nothing, and the container keeps
        // whatever it showed before.
        val adBean = bean as? TsCommItemADBean ?: return
        BkAdHelper.loadAd(activity, rlAdContainer, adBean.adPosition)
    }
}
