/*
 * Plugs this module into the framework's ConfigModule setup. Its only contribution is adding a
 * BkAppLifecyclesImpl to the application lifecycle list. The activity, fragment and global-option
 * hooks leave their arguments untouched.
 */
package com.module.weatherlist.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class BkGlobalConfiguration : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // AppLifecycles 是一个 Application 的代理类, 这里注入的 AppLifecycle 会作用于 Application
        lifecycles.add(BkAppLifecyclesImpl())
    }

    /**
     * The parameter is a read-only List, so no entries can be added through it.
     */
    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }
}
