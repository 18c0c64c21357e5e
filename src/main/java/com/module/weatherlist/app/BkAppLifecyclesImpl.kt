/*
 * Registers as an application-lifecycle delegate whose attach, create and terminate hooks all do
 * nothing.
 */
package com.module.weatherlist.app

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles

class BkAppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
}
