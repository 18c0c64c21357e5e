package com.component.modifycity.widget

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Picks a city inside the province given by the "provinceAreaCode" extra (from IP location).
 * The app has no area list of its own here, so the choice is made on the city search page, which
 * gets the province code and this page as its source; this page then closes.
 */
class BkSearchWeatherSelectCityActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provinceAreaCode = intent.getStringExtra("provinceAreaCode")
        ARouter.getInstance()
            .build("/editModule/addCityActivity2")
            .with(Bundle().apply {
                putString("source", BkSearchWeatherSelectCityActivity::class.java.toString())
                putString("provinceAreaCode", provinceAreaCode)
            })
            .navigation(this)
        finish()
    }
}
