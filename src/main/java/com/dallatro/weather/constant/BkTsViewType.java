/*
 * Int codes naming view kinds such as home, news, ads, forecast spans and panels. The values are
 * not in order and not all unique: TYPE_TOMORROW_HOURS and TYPE_2_DAYS are both 405, and TYPE_PLUG
 * and TYPE_HISTORY_TODAY are both 24.
 */
package com.dallatro.weather.constant;

/**
 * Because of those shared values, a switch cannot list both members of a pair as case labels, and
 * a stored code cannot tell them apart.
 */
public interface BkTsViewType {

    /**
     * 占位符
     */
    int TYPE_PLACE_HOLDER = -1;
    /**
     * 首页
     */
    int TYPE_HOME = 1;

    /**
     * 生活
     */
    int TYPE_LIVING = 5;

    /**
     * 运营位
     */
    int TYPE_LIVING_OPERATE = 6;
    /**
     * 新闻
     */
    int TYPE_NEWS = 7;


    /**
     * 360小时
     */
    int TYPE_72_HOURS = 3;

    /**
     * 15天
     */
    int TYPE_16_DAYS = 2;

    int TYPE_THREE_DAYS = 15;
    /**
     * 图表
     */
    int TYPE_WEATHER_CHART = 16;

    /**
     * 视频
     */
    int TYPE_WEATHER_VIDEO = 4;

    int TYPE_WEATHER_LIST = 23;


    /**
     * Holds the same value, 41, as BkWeatherViewType.TYPE_WEATHER_VIDEO_BANNER.
     */
    int TYPE_WEATHER_VIDEO_BANNER = 41;

    /**
     * 天气档位
     */
    int TYPE_WEATHER_PANORAMA = 17;

    /**
     * 天气档位
     */
    int TYPE_TODAY_HOURS = 401;

    /**
     * 明日档位
     */
    int TYPE_TOMORROW_HOURS =405;

    /**
     * 3天天气
     */
    int TYPE_3_DAYS = 402;

    /**
     * 明日天气
     */
    int TYPE_2_DAYS = 405;

    /**
     * 空气质量
     */
    int TYPE_AIR_QUALITY = 404;


    /**
     * 广告
     */
    int TYPE_AD_HALF = 8;

    int TYPE_AD_THREE = 10;

    /**
     * 广告大图
     */
    int TYPE_AD_LARGE = 9;

    /**
     * 周边城市
     */
    int TYPE_SURROUNDING_CITY = 22;

    /**
     * 新闻中部
     */
    int TYPE_MIDDLE_NEWS = 12;

    /**
     * 插件
     */
    int TYPE_PLUG = 24;


    int TYPE_45_DAY= 20;

    int TYPE_45_DAY_NEW = 21;

    /**
     * 历史上的今天
     */
    int TYPE_HISTORY_TODAY = 24;

}
