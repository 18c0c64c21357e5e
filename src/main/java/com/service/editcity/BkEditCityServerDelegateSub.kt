package com.service.editcity

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.callback.BkAddCityListener

/**
 * What the city-editing component needs from the app, found through ARouter. The short method
 * names are the ones the app's implementation overrides.
 */
interface BkEditCityServerDelegateSub : IProvider {

    val appContext: Context?

    /**
     * A followed city changed; the app refreshes what depends on it (desktop widget).
     */
    fun h0(attentionCityEntity: AttentionCityEntity?)

    /**
     * Opens the feedback page.
     */
    fun x0(mContext: Context?)

    /**
     * Asks for the location permission for page pageId and then locates; the result goes to
     * callback, which may be null.
     */
    fun e(activity: FragmentActivity, callback: BkAddCityListener?, pageId: String?)

    /**
     * The located city changed to cityId / cityName.
     */
    fun u0(cityId: String?, cityName: String?)

    fun getLocationDetailAddress(): String?

    fun getLocationDistrict(): String?

    /**
     * Clears the cached location.
     */
    fun C()

    fun W()

    /**
     * Leaves the city pages for the main page and closes the app's other pages.
     */
    fun U(mContext: Context?)

    fun C0(mContext: Context?)

    /**
     * Stops a location fix still running.
     */
    fun A0()
}
