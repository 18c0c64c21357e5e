/*
 * Supplies the 45-day forecast module's service through ARouter. Other modules use it to open the
 * 45-day page, to get a header with the highest and lowest temperatures, or to get a column of day
 * rows. turnToFortyFiveDaysPage starts BkFortyFiveDaysActivity with the caller's source.
 * provideItemViewNew and that activity both build their rows through the companion's daysView, so
 * a change to the row layout shows in both places. No state is kept between calls.
 */
package com.module.fortyfivedays.delegate

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.dallatro.weather.R
import com.module.fortyfivedays.activity.BkFortyFiveDaysActivity
import com.service.fortyfive.BkFortyFiveDaysRoute
import com.service.fortyfive.BkFortyFiveDaysService
import com.service.fortyfive.BkTopWeatherBean
import unnamed.WeatherUtils

/**
 * The 45-day module's provider: the long forecast as a list of days, its temperature header and
 * its page.
 */
@Route(path = BkFortyFiveDaysRoute.PATH)
class BkServiceDelegate : BkFortyFiveDaysService {

    override fun init(context: Context?) {
    }

    override fun turnToFortyFiveDaysPage(mContext: Context, source: String) {
        val intent = Intent(mContext, BkFortyFiveDaysActivity::class.java)
        intent.putExtra(BkFortyFiveDaysActivity.KEY_SOURCE, source)
        // A context that is not an Activity, such as the application, has no task to start into,
        // so Android requires FLAG_ACTIVITY_NEW_TASK here; without it startActivity throws.
        if (mContext !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        mContext.startActivity(intent)
    }

    /** The header of the forecast: its highest and lowest temperature. */
    override fun provideItemView(
        mContext: Context,
        topWeatherBean: BkTopWeatherBean,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup {
        val header = LinearLayout(mContext)
        val text = TextView(mContext)
        // The two descriptions are joined by a slash, so a high description H and a low
        // description L show as "H/L".
        text.text = "${topWeatherBean.getHighTempDesc()}/${topWeatherBean.getLowTempDesc()}"
        header.addView(text)
        return header
    }

    override fun provideItemViewNew(mContext: Context, hashCode: String, data: List<D45WeatherX>): ViewGroup =
        daysView(mContext, data)

    companion object {
        /** One row a day: date, day and night weather, temperature range. */
        fun daysView(context: Context, days: List<D45WeatherX?>): ViewGroup {
            val list = LinearLayout(context)
            list.orientation = LinearLayout.VERTICAL
            val inflater = LayoutInflater.from(context)
            // Null days are skipped, so a list of three with one null gives two rows; an empty
            // list gives an empty column.
            for (day in days) {
                if (day == null) continue
                // Passing the list as parent with attachToRoot false gives the row the parent's
                // LayoutParams without attaching it; addView below attaches it once its texts are
                // set.
                val row = inflater.inflate(R.layout.bk_item_forty_five_day, list, false)
                row.findViewById<TextView>(R.id.tv_day_date).text =
                    "${day.getCurrentDateForNormal()} ${day.getDateDesc(3)}"
                row.findViewById<TextView>(R.id.tv_day_weather).text =
                    "${WeatherUtils.getWeatherText(day.skyDayValue)}/${WeatherUtils.getWeatherText(day.skyNightValue)}"
                row.findViewById<TextView>(R.id.tv_day_temperature).text = day.tempScopeValue
                list.addView(row)
            }
            return list
        }
    }
}
