/*
 * Lists the route groups of the main module for ARouter, mapping each group name to the class that
 * adds that group's routes when it is loaded. Only group classes are named here, so the individual
 * routes are registered later by those classes, when their group is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_main implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the first path segment of the routes in its group, so a path such as
    // "/main/..." is resolved through the "main" entry.
    routes.put("callback_user", ARouter$$Group$$callback_user.class);
    routes.put("dbModule", ARouter$$Group$$dbModule.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mainModule", ARouter$$Group$$mainModule.class);
    routes.put("mainUm", ARouter$$Group$$mainUm.class);
    routes.put("osstoolCallback", ARouter$$Group$$osstoolCallback.class);
    routes.put("upgradeServerCallback", ARouter$$Group$$upgradeServerCallback.class);
    routes.put("voiceplay_day_widget", ARouter$$Group$$voiceplay_day_widget.class);
    routes.put("weatherMain", ARouter$$Group$$weatherMain.class);
    routes.put("weatherModule", ARouter$$Group$$weatherModule.class);
  }
}
