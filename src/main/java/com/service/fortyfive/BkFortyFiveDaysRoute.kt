/*
 * Route path string used to look up the 45-day weather service.
 */
package com.service.fortyfive

object BkFortyFiveDaysRoute {
    const val PATH = "/fortyFiveDays/service"
}
