/*
 * Registers the weather list service with ARouter under its interface class name, so modules that
 * know only the interface can request it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.weatherlist.service.BkWeatherListServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_weatherlist implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This path ends in "/server". A lookup by interface name uses only the key, so the path
    // matters only when the route is reached by path.
    providers.put("com.service.weatherlist.BkWeatherListService", RouteMeta.build(RouteType.PROVIDER, BkWeatherListServiceImpl.class, "/weatherlist/server", "weatherlist", null, -1, -2147483648));
  }
}
