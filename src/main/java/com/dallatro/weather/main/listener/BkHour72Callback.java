package com.dallatro.weather.main.listener;

import com.dallatro.weather.main.bean.BkHours72Bean;

import java.util.ArrayList;

/**
 * Receives an area's hourly forecast: the next 24 hours and all hours (up to 72).
 */
public interface BkHour72Callback {

    void hour24Data(ArrayList<BkHours72Bean.HoursEntity> hour24Data);

    void hour72Data(ArrayList<BkHours72Bean.HoursEntity> hour72Data);
}
