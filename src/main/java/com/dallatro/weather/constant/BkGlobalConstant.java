/*
 * Holds page addresses, each built by joining a ServerUrls base to a fixed path and query, plus
 * two plain string values. Each field is computed once, when the class is first initialized, so a
 * base that ServerUrls returns differently later does not change these fields.
 */
package com.dallatro.weather.constant;

import com.comm.common_sdk.base.http.ServerUrls;

/**
 * 全局常量
 */
public class BkGlobalConstant {

    private BkGlobalConstant() {}

    public static final String CONTRACT_H5 =ServerUrls.activitysUrl()+ "/transfer?f=/activity/monthBreak";


    /**
     * 用户/隐私 协议
     */
    public static final String PRIVACY_USER_H5 = ServerUrls.bokeUrl()+"/agreement/user?product=boke&mode=dark";
    public static final String PRIVACY_NEW_PROTOCOL_H5 = ServerUrls.bokeUrl()+"/agreement/privacy?product=boke&mode=dark";
    public static final String AQI_H5 = ServerUrls.bokeUrl()+"/aqi?product=boke&mode=dark";
    /**
     * Needs String.format with two ints: format(AQI_ITEM_H5, 2, 5) fills in index=2 and count=5.
     */
    public static final String AQI_ITEM_H5 = ServerUrls.bokeUrl()+"/airOptions?index=%1$d&&count=%2$d&product=boke&mode=dark";



    public static final String PERSONAL_RANKING_RULE = ServerUrls.bokeUrl()+"/agreement/activityRule?product=boke&mode=dark";
    /**
     * Builds exactly the same string as PERSONAL_RANKING_RULE.
     */
    public static final String LUCK_DRAW_RULE = ServerUrls.bokeUrl()+"/agreement/activityRule?product=boke&mode=dark";

    public static final String LUCK_DRAW_RULE2 = ServerUrls.defaultUrl()+"/drawRule?product=boke&mode=dark";

    public static final String LUCK_DRAW_RULE3 = ServerUrls.defaultUrl()+"/groupRule?product=boke&mode=dark";


    public static final String UuidKey="UuidKey";
    public static final String  ProductID="1121";
}
