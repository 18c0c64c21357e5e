/*
 * Process-wide singleton holding one nullable string that any caller can read or replace.
 */
package com.dallatro.weather.business.typhoon.mvp

object BkTyphoonInstance {
    var data: String? = null
}
