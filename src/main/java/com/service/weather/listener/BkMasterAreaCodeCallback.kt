package com.service.weather.listener

/**
 * End of an area-code lookup for a location fix; success is false when the lookup failed.
 */
interface BkMasterAreaCodeCallback {
    fun onFinish(success: Boolean)
}
