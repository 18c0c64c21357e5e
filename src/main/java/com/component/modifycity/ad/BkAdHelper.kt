package com.component.modifycity.ad

import android.app.Activity
import android.widget.RelativeLayout

import unnamed.AdLoader

/**
 * Ads shown inside the city / settings pages.
 */
object BkAdHelper {

    /**
     * Loads the ad of adPosition into container through the ad library; with no ad the container
     * is cleared and hidden.
     */
    @JvmStatic
    fun loadAd(activity: Activity?, container: RelativeLayout?, adPosition: String) {
        if (activity == null) {
            return
        }
        AdLoader.loadPushAd(activity, container, adPosition, "settings")
    }
}
