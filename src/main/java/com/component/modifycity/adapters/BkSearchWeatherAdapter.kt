package com.component.modifycity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.TsCommAdapter
import com.comm.common_res.entity.TsCommItemADBean
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.component.modifycity.R
import com.component.modifycity.holders.BkSearchWeatherAdHolder
import com.component.modifycity.holders.BkSearchWeatherAddCityHolder
import com.component.modifycity.holders.BkSearchWeatherMyCityHolder

/**
 * Rows of the city search pages by view type: 1 is the user's cities, 2 the add-city entries
 * (location and search), TsCommItemADBean.TYPE_YYW_SEVEN the operation ad slot.
 *
 * @param myCityCallback gets the my-city holder each time one is created
 * @param isFirstAdd true when no city has been added yet (first start)
 * @param clickListener receives the clicks of the my-city row's add button
 */
class BkSearchWeatherAdapter @JvmOverloads constructor(
    val activity: FragmentActivity,
    lifecycle: Lifecycle?,
    private val myCityCallback: ((BkSearchWeatherMyCityHolder) -> Unit)?,
    private val isFirstAdd: Boolean,
    private val clickListener: View.OnClickListener? = null
) : TsCommAdapter(lifecycle) {

    /**
     * Whether the add-city row shows the location entry. Takes effect on the next bind.
     */
    private var showLocation = true

    fun setShowLocation(show: Boolean) {
        if (showLocation == show) return
        showLocation = show
        notifyDataSetChanged()
    }

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): TsCommItemHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                val holder = BkSearchWeatherMyCityHolder(
                    inflater.inflate(R.layout.bk_item_search_weather_my_city, parent, false),
                    clickListener
                )
                myCityCallback?.invoke(holder)
                holder
            }
            2 -> BkSearchWeatherAddCityHolder(
                inflater.inflate(R.layout.bk_item_search_weather_add_city, parent, false),
                activity,
                isFirstAdd
            )
            TsCommItemADBean.TYPE_YYW_SEVEN -> BkSearchWeatherAdHolder(
                inflater.inflate(R.layout.bk_item_search_weather_ad, parent, false),
                activity
            )
            else -> TsCommItemHolder<Any>(View(parent.context))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindBaseViewHolder(
        holder: TsCommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (position !in mList.indices) return
        val rowHolder: TsCommItemHolder<*> = holder
        if (rowHolder is BkSearchWeatherAddCityHolder) {
            rowHolder.showLocation = showLocation
        }
        holder.bindData(mList[position] as TsCommItemBean, payloads)
    }
}
