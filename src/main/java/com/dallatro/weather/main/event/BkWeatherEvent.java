package com.dallatro.weather.main.event;

/**
 * <p>描述：天气实时显示数据</p>
 */
public class BkWeatherEvent {
}
