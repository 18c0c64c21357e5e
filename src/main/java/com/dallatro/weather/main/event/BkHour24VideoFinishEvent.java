package com.dallatro.weather.main.event;

/**
 * <p>描述：小时视频播放完成通知</p>
 */
public class BkHour24VideoFinishEvent {
}
