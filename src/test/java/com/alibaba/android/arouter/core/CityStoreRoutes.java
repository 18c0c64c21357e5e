package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$dbModule;
import com.alibaba.android.arouter.routes.ARouter$$Group$$weatherModule;
import com.component.databasecity.db.BkGreenDaoManager;
import com.dallatro.main.service.BkDbCitysServiceImpl;
import com.dallatro.main.service.BkEdSubCityServiceImpl;
import com.service.dbcitys.BkDBServerDelegate;
import com.service.editcity.BkEditCityServerDelegateSub;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Test support for the city jobs. The app's two city providers are listed in
 * ARouter$$Providers$$module_main, which does not build yet (it names classes of other modules):
 * its two lines for them are given here, with their groups' own tables. fresh() also forgets the
 * store opened by an earlier test, so the next use opens this test's (empty) weatherCity.db, as on
 * a fresh install, and points ARouter at this test's Application.
 */
public final class CityStoreRoutes {

    private CityStoreRoutes() {
    }

    public static void fresh() throws Exception {
        Warehouse.providersIndex.put(BkDBServerDelegate.class.getName(), RouteMeta.build(RouteType.PROVIDER,
                BkDbCitysServiceImpl.class, "/dbModule/appmodule", "dbModule", null, -1, -2147483648));
        Warehouse.providersIndex.put(BkEditCityServerDelegateSub.class.getName(), RouteMeta.build(RouteType.PROVIDER,
                BkEdSubCityServiceImpl.class, "/weatherModule/moduleImplPath", "weatherModule", null, -1, -2147483648));
        new ARouter$$Group$$dbModule().loadInto(Warehouse.routes);
        new ARouter$$Group$$weatherModule().loadInto(Warehouse.routes);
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
