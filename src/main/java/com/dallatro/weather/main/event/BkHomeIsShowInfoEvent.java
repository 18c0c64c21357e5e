package com.dallatro.weather.main.event;

/**
 * <p>描述：是否显示在这个页面</p>
 */
public class BkHomeIsShowInfoEvent {
}
