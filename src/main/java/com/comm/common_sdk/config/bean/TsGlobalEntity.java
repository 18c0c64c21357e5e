/*
 * Plain holder of the config's global values, with one getter per field and no setters, so only
 * deserialization fills it. TsAppConfig hands out a new empty instance when no config is set; in
 * that instance every number reads 0, and every string and the dialog rule read null.
 */
package com.comm.common_sdk.config.bean;

import com.comm.common_res.entity.DialogPriorityBean;

/**
 * Values of the remote config (the "gp" section): times, counts, modes and addresses. Gson fills
 * the fields by name; a value missing from the config stays 0 or null.
 */
public class TsGlobalEntity {

    // 服务地址，为空时使用内置地址
    private String goodsUrl;
    /**
     * Null when missing, like goodsUrl; nothing here supplies the built-in address.
     */
    private String activitysUrl;
    // 话费档位列表，逗号分隔
    private String ahyg;
    // 支付页倒计时(毫秒)
    private long countDownTime;
    // 广告刷新间隔(秒)
    private int adRefeshTime;
    // 天气刷新间隔(秒)
    private int weatherRefeshTime;
    // 热启动间隔(秒)
    private int startHotTime;
    // 冷启动会员宣传间隔(天)，-1不展示
    private int coldHuiYuanShowInterval;
    // 商品弹窗优先级
    private int goodsPopupPriority;
    // 19.9话费流程
    private int huafeiMain29Process;
    // 29.9话费支付方式
    private int huafeiPayType29;
    // 语音引导次数与间隔天数
    private int voiceGuideTime;
    /**
     * Paired with voiceGuideTime; both are plain ints with no range check.
     */
    private int voiceGuideIntervalDay;
    // 视频浮窗每日展示次数
    private int videoFloatShowNumber;
    // 抽奖详情页是否展示返回键
    private int choujiangDetailsBack;
    // 首页弹窗规则，按启动次数
    private DialogPriorityBean dialogPriority;

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getActivitysUrl() {
        return activitysUrl;
    }

    /**
     * Returns the raw comma-separated text; splitting it is left to the caller, and null means no
     * list was sent.
     */
    public String getAhyg() {
        return ahyg;
    }

    public long getCountDownTime() {
        return countDownTime;
    }

    public int getAdRefeshTime() {
        return adRefeshTime;
    }

    public int getWeatherRefeshTime() {
        return weatherRefeshTime;
    }

    public int getStartHotTime() {
        return startHotTime;
    }

    public int getColdHuiYuanShowInterval() {
        return coldHuiYuanShowInterval;
    }

    public int getGoodsPopupPriority() {
        return goodsPopupPriority;
    }

    public int getHuafeiMain29Process() {
        return huafeiMain29Process;
    }

    public int getHuafeiPayType29() {
        return huafeiPayType29;
    }

    public int getVoiceGuideTime() {
        return voiceGuideTime;
    }

    public int getVoiceGuideIntervalDay() {
        return voiceGuideIntervalDay;
    }

    public int getVideoFloatShowNumber() {
        return videoFloatShowNumber;
    }

    public int getChoujiangDetailsBack() {
        return choujiangDetailsBack;
    }

    /**
     * Null when the config has no rule; in that case TsAppConfig.setGlobalEntity leaves the saved
     * popup rule untouched.
     */
    public DialogPriorityBean getDialogPriority() {
        return dialogPriority;
    }
}
