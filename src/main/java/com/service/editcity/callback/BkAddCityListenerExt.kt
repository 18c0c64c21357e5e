/*
 * Adds a location-failure callback with optional text to the add-city callbacks.
 */
package com.service.editcity.callback

interface BkAddCityListenerExt : BkAddCityListener {
    fun onLocationFailed(elementContent: String?)
}
