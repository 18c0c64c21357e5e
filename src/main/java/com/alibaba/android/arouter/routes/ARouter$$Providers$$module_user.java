/*
 * Registers the user service implementation with ARouter, so other modules can obtain it by
 * interface name without depending on the module that holds it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.core.service.BkUserServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's full class name, and the path "/user/service" places the route in
    // group "user".
    providers.put("com.service.user.BkUserService", RouteMeta.build(RouteType.PROVIDER, BkUserServiceImpl.class, "/user/service", "user", null, -1, -2147483648));
  }
}
