/*
 * Resolves the BkUserCallbackService implementation through ARouter on each call and returns it as
 * nullable.
 */
package com.dallatro.weather.helper.ad

import com.alibaba.android.arouter.launcher.ARouter
import com.service.user.BkUserCallbackService

val UserCallbackServiceProvider: () -> BkUserCallbackService? = {
    val iRouteUser = ARouter.getInstance().navigation(BkUserCallbackService::class.java)
    iRouteUser
}
