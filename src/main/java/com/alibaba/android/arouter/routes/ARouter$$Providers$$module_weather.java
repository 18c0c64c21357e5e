/*
 * Registers thirteen weather-module providers with ARouter in a single call, each keyed by the
 * full class name of the service interface it serves. A caller that asks for a provider by
 * interface gets the class named in that entry, so the key string alone decides which
 * implementation answers, whatever package it lives in. Each entry is added with Map.put, so if
 * another provider group adds the same interface name to the same map, the entry put last replaces
 * the earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dallatro.weather.ad.provider.BkAppJsActionServiceImpl;
import com.dallatro.weather.ad.provider.ad.BkJsLoadAdServiceImpl;
import com.dallatro.weather.ad.provider.ad.BkJsLoadListAdServiceImpl;
import com.dallatro.weather.ad.service.BkCallbackAppServiceImpl;
import com.dallatro.weather.business.delegate.BkFragmentDelegateImpl;
import com.dallatro.weather.business.delegate.BkWeatherAnimCallbackServiceImpl;
import com.dallatro.weather.business.delegate.BkWeatherDelegateImpl;
import com.dallatro.weather.business.voice.delegate.BkVoicePlayDayServiceImpl;
import com.dallatro.weather.business.voice.delegate.BkVoicePlayMonthServiceImpl;
import com.dallatro.weather.main.api.BkVoicePlayDelegateImpl;
import com.dallatro.weather.main.service.BkFeedbackServiceImpl;
import com.dallatro.weather.plugs.BkAppWebPageServiceImpl;
import com.dallatro.weather.plugs.BkOsShareCallbackServerImpl;

import java.util.Map;

public class ARouter$$Providers$$module_weather implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key's package and the path "/feedback/video" do not have to match the implementation's
    // package, because only the exact key string ties a lookup to this class.
    providers.put("com.service.video.BkFeedbackService", RouteMeta.build(RouteType.PROVIDER, BkFeedbackServiceImpl.class, "/feedback/video", "feedback", null, -1, -2147483648));
    providers.put("com.service.voiceplay.BkVoicePlayDayService", RouteMeta.build(RouteType.PROVIDER, BkVoicePlayDayServiceImpl.class, "/voiceplay_day/service", "voiceplay_day", null, -1, -2147483648));
    providers.put("com.zalrilor.share.service.BkOsShareCallbackServer", RouteMeta.build(RouteType.PROVIDER, BkOsShareCallbackServerImpl.class, "/shareCallbackServer/share", "shareCallbackServer", null, -1, -2147483648));
    // This entry and the next share the group "weatherServer", so both routes sit in one group
    // even though they serve different interfaces.
    providers.put("com.comm.ads.callback.OsCallbackAppService", RouteMeta.build(RouteType.PROVIDER, BkCallbackAppServiceImpl.class, "/weatherServer/callback", "weatherServer", null, -1, -2147483648));
    providers.put("com.service.weather.service.BkWeatherServerDelegate", RouteMeta.build(RouteType.PROVIDER, BkWeatherDelegateImpl.class, "/weatherServer/weather", "weatherServer", null, -1, -2147483648));
    providers.put("com.service.voiceplay.BkVoicePlayService", RouteMeta.build(RouteType.PROVIDER, BkVoicePlayDelegateImpl.class, "/voiceplay/service", "voiceplay", null, -1, -2147483648));
    providers.put("com.service.voiceplay.BkVoicePlayMonthService", RouteMeta.build(RouteType.PROVIDER, BkVoicePlayMonthServiceImpl.class, "/voiceplay_month/service", "voiceplay_month", null, -1, -2147483648));
    // These four entries share the group "AppMou" but use three-level paths, and the group is
    // still taken from the first path segment only.
    providers.put("com.common.webviewservice.OsAppJsActionService", RouteMeta.build(RouteType.PROVIDER, BkAppJsActionServiceImpl.class, "/AppMou/webPage/AppJsActionService", "AppMou", null, -1, -2147483648));
    providers.put("com.common.webviewservice.OsAppWebPageService", RouteMeta.build(RouteType.PROVIDER, BkAppWebPageServiceImpl.class, "/AppMou/webPage/AppWebPageService", "AppMou", null, -1, -2147483648));
    providers.put("com.common.webviewservice.ad.OsJsLoadAdService", RouteMeta.build(RouteType.PROVIDER, BkJsLoadAdServiceImpl.class, "/AppMou/webPage/JsLoadAdService", "AppMou", null, -1, -2147483648));
    providers.put("com.common.webviewservice.ad.OsJsLoadListAdService", RouteMeta.build(RouteType.PROVIDER, BkJsLoadListAdServiceImpl.class, "/AppMou/webPage/JsLoadListAdService", "AppMou", null, -1, -2147483648));
    // The path segment "weatherForcast" and the group string must stay identical, because the
    // route's group is matched against the first segment of its path.
    providers.put("com.service.videoplayer.BkWeatherForecastService", RouteMeta.build(RouteType.PROVIDER, BkFragmentDelegateImpl.class, "/weatherForcast/service", "weatherForcast", null, -1, -2147483648));
    // Every key in this method is distinct, so the order of these puts does not change the
    // resulting map.
    providers.put("com.zalrilor.weatheranim.service.WeatherAnimCallbackService", RouteMeta.build(RouteType.PROVIDER, BkWeatherAnimCallbackServiceImpl.class, "/weatheranimcallback/callback", "weatheranimcallback", null, -1, -2147483648));
  }
}
