package com.component.statistic.bean;

/**
 * One statistics event: its code plus the element it is about. Empty fields are left out when the
 * event is recorded; a missing page id is filled with the current page.
 */
public class BkEventBean {

    public String eventCode;
    public String pageId;
    /** What the element is, e.g. the dialog or module name. */
    public String elementContent;
    /** Where the element is, e.g. its index in a list. */
    public String elementPosition;
    /** What on the element was tapped. */
    public String clickContent;
    /** The goods shown or tapped, for shop and lucky-draw events. */
    public String commodityName;

    public BkEventBean() {
    }

    public BkEventBean(String eventCode) {
        this.eventCode = eventCode;
    }
}
