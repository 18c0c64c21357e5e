/*
 * Lazily looks up the database service delegate through ARouter and forwards the app context and
 * push-tag reporting to it. The lookup result is kept once it is non-null. While no implementation
 * is found, each call repeats the lookup and then returns null or does nothing.
 */
package com.component.databasecity

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.service.dbcitys.BkDBServerDelegate

class BkDBServerDelegateService {

    companion object{
        private var delegateService: BkDBServerDelegateService? = null
        @JvmStatic
        fun getInstance(): BkDBServerDelegateService? {
            if (delegateService == null) {
                synchronized(BkDBServerDelegateService::class.java) {
                    if (delegateService == null) {
                        delegateService = BkDBServerDelegateService()
                    }
                }
            }
            return delegateService
        }
    }
    private var dbServerDelegate: BkDBServerDelegate? = null
    private fun getDBServerDelegate(): BkDBServerDelegate? {
        if (dbServerDelegate == null) {
            // Navigation by interface class returns the registered implementation, or null when
            // none is registered.
            dbServerDelegate = ARouter.getInstance().navigation(BkDBServerDelegate::class.java)
        }
        return dbServerDelegate
    }

    fun getContext(): Context? {
        return if (getDBServerDelegate() == null) {
            null
        } else {
            getDBServerDelegate()!!.appContext
        }
    }

    fun reportPushTag() {
        if (getDBServerDelegate() == null) {
            return
        }
        getDBServerDelegate()!!.reportPushTag()
    }


}
