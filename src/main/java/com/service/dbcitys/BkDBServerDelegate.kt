package com.service.dbcitys

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What the city database component needs from the app, found through ARouter.
 */
interface BkDBServerDelegate : IProvider {

    /**
     * May be null, so callers must check it before opening the database.
     */
    val appContext: Context?

    /**
     * Reports the default city's push tag after the default city changes.
     */
    fun reportPushTag()
}
