/*
 * Registers BkServiceDelegate with ARouter as the provider for the voice-play detail service
 * interface, keyed by that interface's full class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.module.voicebroadcast.delegate.BkServiceDelegate;

import java.util.Map;

public class ARouter$$Providers$$module_voice_play implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path "/voiceplaydetail/service" and the group "voiceplaydetail" must agree on the first
    // segment, or a lookup by path would search the wrong group.
    providers.put("com.service.voiceplay.BkVoicePlayDetailService", RouteMeta.build(RouteType.PROVIDER, BkServiceDelegate.class, "/voiceplaydetail/service", "voiceplaydetail", null, -1, -2147483648));
  }
}
