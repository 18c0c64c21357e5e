package com.service.editcity

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.callback.BkAddCityListener

/**
 * What the city-editing component needs from the app, found through ARouter.
 */
interface BkEditCityServerDelegateSub : IProvider {

    val appContext: Context?

    /**
     * A followed city changed; the app refreshes what depends on it (desktop widget).
     */
    fun onAttentionCityChanged(attentionCityEntity: AttentionCityEntity?)

    /**
     * Opens the feedback page.
     */
    fun goToFeedBackActivity(mContext: Context?)

    /**
     * Asks for the location permission for page pageId and then locates; the result goes to
     * callback, which may be null.
     */
    fun startLocation(activity: FragmentActivity, callback: BkAddCityListener?, pageId: String?)

    /**
     * The located city changed to cityId / cityName.
     */
    fun onLocationCityChanged(cityId: String?, cityName: String?)

    fun getLocationDetailAddress(): String?

    fun getLocationDistrict(): String?

    /**
     * Clears the cached location.
     */
    fun clearLocation()

    fun W()

    /**
     * Leaves the city pages for the main page and closes the app's other pages.
     */
    fun exitApp(mContext: Context?)

    fun C0(mContext: Context?)

    /**
     * Stops a location fix still running.
     */
    fun stopLocation()
}
