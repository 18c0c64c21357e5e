/*
 * Hosts the graphic fragment full-screen and passes on the series to check from the launching
 * intent.
 */
package com.module.meteorogram.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.module.meteorogram.mvp.ui.fragment.BkWeatherGraphicFragment
import com.service.graphic.utils.BkCheckedUtil

/**
 * The weather graphic page opened from a chart, on the series named by BkCheckedUtil.CHECKED.
 */
class BkWeatherGraphicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the earlier fragment with its arguments, so
        // adding another here would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = BkWeatherGraphicFragment()
            fragment.arguments = Bundle().apply {
                // A missing extra stores null, and the fragment then checks the rain series.
                putString(BkCheckedUtil.CHECKED, intent.getStringExtra(BkCheckedUtil.CHECKED))
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
