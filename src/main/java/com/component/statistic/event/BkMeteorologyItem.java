package com.component.statistic.event;

/**
 * The modules of the meteorology (rain) page that report being shown.
 */
public enum BkMeteorologyItem {
    CHART("降水图表");

    public final String elementName;

    BkMeteorologyItem(String elementName) {
        this.elementName = elementName;
    }
}
