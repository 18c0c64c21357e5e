package com.dallatro.weather.main.bean;

import java.io.Serializable;

/**
 * Highlight of the coming hours that the home items carry along with their hourly data. The
 * home holders only pass it on; they read no field of it.
 */
public class BkHourFocusBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
