/*
 * Registers the wallpaper service implementation with ARouter under its interface's class name, so
 * other modules can fetch it without referring to the implementing class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.wallpaper.impl.BkWallpaperServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_wallpaper implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // As in the other provider groups, null means the route declares no parameter types.
    providers.put("com.service.wallpaper.BkWallpaperService", RouteMeta.build(RouteType.PROVIDER, BkWallpaperServiceImpl.class, "/wallpaper/service", "wallpaper", null, -1, -2147483648));
  }
}
