package com.module.fortyfivedays.activity

import android.os.Bundle
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.comm.common_sdk.instance.OsCurrentCity
import com.module.fortyfivedays.delegate.BkServiceDelegate
import unnamed.WeatherDataCache

/**
 * The 45-day page of the city shown on the home page, from its last loaded long forecast.
 */
class BkFortyFiveDaysActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val days = WeatherDataCache.loadDays45(OsCurrentCity.getInstance().areaCode)?.days ?: emptyList()
        val scroll = ScrollView(this)
        scroll.addView(BkServiceDelegate.daysView(this, days))
        setContentView(scroll)
    }

    companion object {
        const val KEY_SOURCE = "source"
    }
}
