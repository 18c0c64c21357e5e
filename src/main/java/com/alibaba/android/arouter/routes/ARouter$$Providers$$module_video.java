/*
 * Registers the video service implementation with ARouter, so modules can look it up by the
 * interface's class name through the router.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.video.service.BkVideoServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_video implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group argument "video" matches the first segment of the path "/video/service", and the
    // router uses that segment to find the route's group.
    providers.put("com.service.video.BkVideoService", RouteMeta.build(RouteType.PROVIDER, BkVideoServiceImpl.class, "/video/service", "video", null, -1, -2147483648));
  }
}
