package com.service.weather.listener

/**
 * End of a home operation slot (运营位) dialog run. success is true when a dialog was shown.
 */
interface BkOnYywFinishCallBack {
    fun onYywFinish(success: Boolean)
}
