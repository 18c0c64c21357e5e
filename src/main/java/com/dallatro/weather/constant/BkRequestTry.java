package com.dallatro.weather.constant;

/**
 * Desc: 请求次数
 */
public class BkRequestTry {
    /**
     * 天气接口重试次数
     */
    public static int REQUEST_WEATHER_COUNT = 0;

    /**
     * 接口最大重试次数
     */
    public static final int REQUEST_MAX_COUNT = 1;

    /**
     * 接口默认重试次数
     */
    public static final int REQUEST_DEF_COUNT = 0;
}
