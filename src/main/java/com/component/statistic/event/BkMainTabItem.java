package com.component.statistic.event;

/**
 * The main screen's bottom tabs. elementName is the tab title shown in the bar, and the main
 * screen finds tabs by it. pageId and elementContent are filled in just before a tab switch is
 * reported.
 */
public enum BkMainTabItem {
    HOME_TAB("首页"),
    EVERY_TAB("15日"),
    VOICE_TAB("语音"),
    VIDEO_TAB("视频"),
    AQI_TAB("空气"),
    LUCK_DRAW_TAB("抽奖"),
    SHOPPING_TAB("购物"),
    ACTIVITY_TAB("活动"),
    SEARCH_WEATHER_TAB("查天气"),
    SET_TAB("设置"),
    WEATHER_GRAPHIC_TAB("图文"),
    RAIN_TAB("降雨"),
    TRAVEL_TAB("旅游"),
    FISHING_TAB("垂钓"),
    MUSIC_TAB("音乐");

    public final String elementName;
    /** The page that was left for this tab. */
    public String pageId;
    /** Where the switch came from. */
    public String elementContent;

    BkMainTabItem(String elementName) {
        this.elementName = elementName;
    }
}
