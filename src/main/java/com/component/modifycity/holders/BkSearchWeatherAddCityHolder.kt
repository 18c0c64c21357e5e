/*
 * Sets up the two add-city entries once in init and, on each bind, only shows or hides the locate
 * entry. Locate starts the app's location flow through BkEdSubDelegateService. Search opens the
 * route that BkAddCity2Activity is registered under.
 */
package com.component.modifycity.holders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.component.modifycity.R
import com.component.modifycity.service.BkEdSubDelegateService
import com.component.statistic.helper.BkStatisticHelper
import com.service.editcity.callback.BkAddCityListener

/**
 * The add-city entries: locate the current city (shown when showLocation) and search by name.
 * A located city closes the page.
 */
class BkSearchWeatherAddCityHolder(
    itemView: View,
    private val activity: FragmentActivity,
    private val isFirstAdd: Boolean
) : TsCommItemHolder<TsCommItemBean>(itemView) {

    /** Set by the adapter before each bind. */
    var showLocation = true

    private val tvLocation: View = itemView.findViewById(R.id.tvLocation)
    private val tvSearch: View = itemView.findViewById(R.id.tvSearch)

    init {
        // Listeners are set in init, not in bindData, so rebinding the row does not set them
        // again.
        tvLocation.setOnFastDoubleClickListener {
            BkStatisticHelper.searchPageClick("定位")
            // The page id passed last tells the first-add page apart from the normal add-city
            // page. A cancelled location leaves the page open.
            BkEdSubDelegateService.getInstance().startLocation(activity, object : BkAddCityListener {
                override fun finishActivity() {
                    activity.finish()
                }

                override fun clickCancel() {}
            }, if (isFirstAdd) "首次添加城市页面" else "添加城市页面")
        }
        tvSearch.setOnFastDoubleClickListener {
            BkStatisticHelper.searchPageClick("搜索")
            ARouter.getInstance()
                .build("/editModule/addCityActivity2")
                .with(Bundle().apply {
                    // The source is the activity's class as text, for example "class
                    // com.component.modifycity.widget.BkAddCity2Activity".
                    putString("source", activity.javaClass.toString())
                })
                .navigation()
        }
    }

    override fun bindData(bean: TsCommItemBean?, payloads: MutableList<Any>?) {
        // The bean is ignored. Only showLocation counts, so it must be set before this runs.
        tvLocation.visibility = if (showLocation) View.VISIBLE else View.GONE
    }
}
