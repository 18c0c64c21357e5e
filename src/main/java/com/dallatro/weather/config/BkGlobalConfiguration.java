/*
 * Supplies this module's setup through the framework's ConfigModule hook. Of the four callbacks
 * only injectAppLifecycle acts: it adds one BkAppLifecyclesImpl to the list it is handed. The
 * global options and the activity and fragment lifecycle lists are left as received.
 */
package com.dallatro.weather.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.module.weatherlist.app.BkAppLifecyclesImpl;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class BkGlobalConfiguration implements ConfigModule {


    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }


    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // Adds to the list it is given without clearing it, so entries already present are kept.
        lifecycles.add(new BkAppLifecyclesImpl());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
