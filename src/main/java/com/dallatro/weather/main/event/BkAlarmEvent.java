package com.dallatro.weather.main.event;

/**
 * <p>描述：用于提示</p>
 */
public class BkAlarmEvent {
}
