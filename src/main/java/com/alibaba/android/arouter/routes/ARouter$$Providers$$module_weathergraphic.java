/*
 * Registers the weather graphic service with ARouter, binding its interface's class name to
 * BkWeatherGraphicDelegateImpl so that other modules can get it through the router.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.meteorogram.delegate.BkWeatherGraphicDelegateImpl;

import java.util.Map;

public class ARouter$$Providers$$module_weathergraphic implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "weathergraphic" repeats the first segment of the path "/weathergraphic/service".
    providers.put("com.service.graphic.BkWeatherGraphicService", RouteMeta.build(RouteType.PROVIDER, BkWeatherGraphicDelegateImpl.class, "/weathergraphic/service", "weathergraphic", null, -1, -2147483648));
  }
}
