package com.dallatro.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

/**
 * One typhoon in force: its name, the headline the dialog shows and its current state.
 */
public class BkTyphoonSingleNew implements Serializable {

    private String name;
    private String title;
    /** Position, strength and heading, as the server words them. */
    private String desc;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
