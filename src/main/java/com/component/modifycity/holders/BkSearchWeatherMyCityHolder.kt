package com.component.modifycity.holders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.component.modifycity.R
import com.component.modifycity.utils.getShowName
import com.service.dbcitys.BkDBServerDelegateSub
import unnamed.LeftDrawerListener

/**
 * The user's cities, read from the city database on each bind, and the add-more button whose
 * click goes to clickListener (id R.id.rlAddMore). The row is hidden when there are no cities.
 */
class BkSearchWeatherMyCityHolder(
    itemView: View,
    clickListener: View.OnClickListener?
) : TsCommItemHolder<TsCommItemBean>(itemView) {

    /** Drawer of the page that hosts the list; kept for the page, may be null. */
    var leftDrawerListener: LeftDrawerListener? = null

    private val llCityList: LinearLayout = itemView.findViewById(R.id.llCityList)
    private val rlAddMore: View = itemView.findViewById(R.id.rlAddMore)

    init {
        rlAddMore.setOnClickListener(clickListener)
    }

    override fun bindData(bean: TsCommItemBean?, payloads: MutableList<Any>?) {
        val cities = ARouter.getInstance().navigation(BkDBServerDelegateSub::class.java)
            ?.queryAllAttentionCitys()
            .orEmpty()
        llCityList.removeAllViews()
        if (cities.isEmpty()) {
            setHomeViewGone(itemView)
            return
        }
        setHomeViewVisible(itemView)
        for (city in cities) {
            val tvCity = TextView(mContext)
            tvCity.text = city.getShowName()
            tvCity.textSize = 16f
            tvCity.setTextColor(ContextCompat.getColor(mContext, android.R.color.black))
            val padding = (10 * mContext.resources.displayMetrics.density).toInt()
            tvCity.setPadding(0, padding, 0, padding)
            llCityList.addView(tvCity)
        }
    }
}
