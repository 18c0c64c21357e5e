package com.component.databasecity;

import com.component.databasecity.db.BkGreenDaoManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Test support for the city jobs: each test starts as a fresh install. fresh() forgets the store
 * opened by an earlier test, so the next use opens this test's (empty) weatherCity.db, and points
 * ARouter at this test's Application.
 */
public final class FreshCityStore {

    private FreshCityStore() {
    }

    public static void fresh() throws Exception {
        Field instance = BkGreenDaoManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // ARouter starts pages without a context from the Application it was started with, which
        // in a test run is the first test's.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
