package com.service.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * The weather module as the main screen sees it, found through ARouter. The page getters return
 * fragment classes (null when the module has none), which the caller instantiates.
 */
interface BkWeatherForecastService : IProvider {

    //首页天气
    fun getHomeFragment(context: Context): Class<Fragment>?

    //语音播报
    fun getVideoPlayFragment(context: Context): Class<Fragment>?

    //降雨
    fun getRainFragment(context: Context): Class<Fragment>?

    /**
     * Prepares the ads the home page shows.
     */
    fun initJdad(activity: Activity)

    fun onNewIntent(intent: Intent?)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Back pressed on the home tab. The home page may consume it; otherwise it calls exit.
     */
    fun onBackDownFromActivity(exit: () -> Unit)

    /**
     * Clears the queue of home dialogs.
     */
    fun resetDialogManager()

    /**
     * A location fix made outside the home page.
     */
    fun onLocationSuccess(locationCityInfo: OsLocationCityInfo?)

    fun getLocationDetailAddress(): String?

    fun getLocationDistrict(): String?
}
