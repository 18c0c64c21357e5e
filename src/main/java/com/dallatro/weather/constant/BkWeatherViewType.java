/*
 * Int codes for the item kinds in the 15-day and air-quality lists, plus video entries. Unlike
 * BkTsViewType, every value here is distinct.
 */
package com.dallatro.weather.constant;

/**
 * 15天首页 推荐数据类型
 */
public interface BkWeatherViewType {

    /**
     * 首页视频
     */
  int   TYPE_WEATHER_VIDEO_BANNER = 41;


    /**
     * 15天天气
     */
    int TYPE_15DETAIL_WEATHER = 1;

    int TYPE_15DETAIL_AQI= 3;

    int TYPE_15DETAIL_HOUR24 = 4;

    /**
     * 15天 生活质量
     */
    int TYPE_15DETAIL_LIVING = 5;

    /**
     * 广告
     */
    int TYPE_15DETAIL_AD = 8;


    /**
     * 空气质量-顶部
     */
    int TYPE_AIR_QUALITY_TOP = 9;

    /**
     * 空气质量-空气健康
     */
    int TYPE_AIR_QUALITY_HEALTH = 10;

    /**
     * 空气质量-空气质量15天
     */
    int TYPE_AIR_QUALITY_15DAY = 11;

    /**
     * 空气质量 - 城市定位
     */
    int TYPE_AIR_QUALITY_POSITION= 12;

    int TYPE_EVERYDAY_AIR_QUALITY_24HOURS= 13;

    /**
     *空气质量 - 空气污染
     */
    int TYPE_AIR_QUALITY_24HOURS= 14;


    /**
     * The video codes 66 and 68, along with 44 and 41, sit well above the 1 to 14 detail and
     * air-quality codes.
     */
    int TYPE_VIDEO_TODAY = 66;

    /**
     * 首页的45天天气
     */
    int TYPE_VIDEO_45DAY = 68;

    int TYPE_VIDEO_PLAY= 44;
}
