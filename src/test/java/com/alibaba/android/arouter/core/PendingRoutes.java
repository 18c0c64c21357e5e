package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

/**
 * Registers a provider the way a route table that is not built yet would (the weather module's
 * provider table waits on the home page), so a test can reach the provider as the program does.
 */
public final class PendingRoutes {

    private PendingRoutes() {
    }

    public static void provider(Class<?> service, Class<?> impl, String path, String group) {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, impl, path, group, null, -1, Integer.MIN_VALUE);
        Warehouse.providersIndex.put(service.getName(), meta);
        Warehouse.routes.put(path, meta);
    }
}
