package com.component.modifycity.holders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.comm.common_res.entity.TsCommItemBean
import com.comm.common_res.holder.TsCommItemHolder
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.component.modifycity.R
import com.component.modifycity.utils.getShowName
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.BkAddAttentionDistrictEvent
import com.service.editcity.bean.BkSearchWeatherMyCityPopupLabelPojo
import org.simple.eventbus.EventBus
import unnamed.AttentionCityManager
import unnamed.LeftDrawerListener

/**
 * The user's cities, read from the city database on each bind (located city first, then the
 * default), each with its label and the actions to make it the default or delete it, and the
 * add-more button whose click goes to clickListener (id R.id.rlAddMore). The row is hidden when
 * there are no cities. A change is posted as BkAddAttentionDistrictEvent, which the home tab hears.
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
        val cities = AttentionCityManager.getInstance().getAllCities().orEmpty().sorted()
        llCityList.removeAllViews()
        if (cities.isEmpty()) {
            setHomeViewGone(itemView)
            return
        }
        setHomeViewVisible(itemView)
        for (city in cities) {
            llCityList.addView(cityRow(city, cities))
        }
    }

    /**
     * One city: its name and label, "set as default" unless it is the default, and "delete"
     * unless it is the default (the default moves first).
     */
    private fun cityRow(city: AttentionCityEntity, cities: List<AttentionCityEntity>): View {
        val row = LayoutInflater.from(mContext).inflate(R.layout.bk_item_my_city_row, llCityList, false)
        row.findViewById<TextView>(R.id.tvCityName).text = city.getShowName()
        val label = BkSearchWeatherMyCityPopupLabelPojo(
            when {
                city.isPositionCity -> AttentionCityEntity.LabelType.LOCATION
                city.isDefaultCity -> AttentionCityEntity.LabelType.DEFAULT
                else -> AttentionCityEntity.LabelType.NONE
            }
        )
        val tvLabel = row.findViewById<TextView>(R.id.tvCityLabel)
        when (label.labelType) {
            AttentionCityEntity.LabelType.LOCATION -> tvLabel.setText(R.string.bk_city_label_location)
            AttentionCityEntity.LabelType.DEFAULT -> tvLabel.setText(R.string.bk_city_label_default)
            AttentionCityEntity.LabelType.NONE -> tvLabel.visibility = View.GONE
        }
        val tvSetDefault = row.findViewById<View>(R.id.tvSetDefault)
        val tvDelete = row.findViewById<View>(R.id.tvDelete)
        if (city.isDefaultCity) {
            tvSetDefault.visibility = View.GONE
            tvDelete.visibility = View.GONE
        }
        tvSetDefault.setOnFastDoubleClickListener {
            val manager = AttentionCityManager.getInstance()
            val oldDefault = cities.firstOrNull { it.isDefaultCity }
            if (oldDefault == null) {
                city.isDefault = 1
                manager.updateCity2(city)
            } else {
                manager.replaceDefaultCity(oldDefault, city)
            }
            manager.setManualDefault(true)
            bindData(null, null)
            EventBus.getDefault().post(BkAddAttentionDistrictEvent())
        }
        tvDelete.setOnFastDoubleClickListener {
            AttentionCityManager.getInstance().removeCity(city)
            bindData(null, null)
            EventBus.getDefault().post(BkAddAttentionDistrictEvent())
        }
        return row
    }
}
