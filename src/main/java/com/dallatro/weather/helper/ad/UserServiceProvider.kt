/*
 * Looks up BkUserService through ARouter on every invocation and returns the nullable result.
 */
package com.dallatro.weather.helper.ad

import com.alibaba.android.arouter.launcher.ARouter
import com.service.user.BkUserService

val UserServiceProvider: () -> BkUserService? = {
    val iRouteUser = ARouter.getInstance().navigation(BkUserService::class.java)
    iRouteUser
}
