/*
 * Static pass-through getters over the switch and global entities held by TsAppConfig. Every
 * getter fetches the entity from the singleton on each call and returns one field unchanged, with
 * no caching or conversion. A value a caller has already copied into its own variable therefore
 * stays stale after a config update. Because TsAppConfig returns a fresh empty entity when none is
 * set, no getter here returns null for a switch or a number; the URL getters can return null.
 */
package com.comm.common_sdk.config;

import com.comm.common_sdk.config.bean.TsGlobalEntity;
import com.comm.common_sdk.config.bean.TsSwitchEntity;

/**
 * Static reads of the current remote config. Each call reads the entities TsAppConfig holds now,
 * so a newly applied config is seen at once. Without a config, switches are false, numbers 0 and
 * addresses null.
 */
public class TsAppConfigMgr {

    /**
     * True while the app is in the background; written by the foreground/background tracking.
     */
    public static boolean bgs = false;

    /**
     * Resolved on each call rather than stored in a field, so setSwitchEntity takes effect from
     * the next read.
     */
    private static TsSwitchEntity switches() {
        return TsAppConfig.getInstance().getSwitchEntity();
    }

    /**
     * Same per-call lookup for the global values; without a config this is a new default entity
     * each time.
     */
    private static TsGlobalEntity globals() {
        return TsAppConfig.getInstance().getGlobalEntity();
    }

    // ---------------- 开关 ----------------

    /**
     * 是否禁止截屏/录屏
     */
    public static boolean getSwitchScreen() {
        return switches().isSwitchScreen();
    }

    /**
     * The tab switches below each map one-to-one to a TsSwitchEntity field of the same name.
     */
    public static boolean getSwitchVideoTab() {
        return switches().isSwitchVideoTab();
    }

    public static boolean getSwitchLuckDrawTab() {
        return switches().isSwitchLuckDrawTab();
    }

    public static boolean getSwitchShoppingTab() {
        return switches().isSwitchShoppingTab();
    }

    public static boolean getSwitchActivityTab() {
        return switches().isSwitchActivityTab();
    }

    public static boolean getSwitchTourismTab() {
        return switches().isSwitchTourismTab();
    }

    /**
     * 渔乐(钓鱼)Tab
     */
    public static boolean getSwitchYuLin() {
        return switches().isSwitchYuLin();
    }

    /**
     * 气象图Tab
     */
    public static boolean isOpenGraphicTab() {
        return switches().isOpenGraphicTab();
    }

    public static boolean getHomeMainRedDotShow() {
        return switches().isHomeMainRedDotShow();
    }

    public static boolean getVoiceRedDotShow() {
        return switches().isVoiceRedDotShow();
    }

    public static boolean getSettingRedDotShow() {
        return switches().isSettingRedDotShow();
    }

    public static boolean getSwitchSupportWeixin() {
        return switches().isSwitchSupportWeixin();
    }

    public static boolean getSwitchSupportAlipay() {
        return switches().isSwitchSupportAlipay();
    }

    /**
     * The four aosjp getters pass their switches through as is, one getter per field.
     */
    public static boolean getAosjp1() {
        return switches().isAosjp1();
    }

    public static boolean getAosjp3() {
        return switches().isAosjp3();
    }

    public static boolean getAosjp5() {
        return switches().isAosjp5();
    }

    public static boolean getAosjp29() {
        return switches().isAosjp29();
    }

    /**
     * 商品弹窗点击后是否直接进入确认页
     */
    public static boolean getSwitchGoodsClickpopupDetails() {
        return switches().isSwitchGoodsClickpopupDetails();
    }

    /**
     * 商品会员是否免弹商品活动弹窗
     */
    public static boolean getSwitchGoodsPopupAvoidMember() {
        return switches().isSwitchGoodsPopupAvoidMember();
    }

    /**
     * 首页返回时是否弹话费券
     */
    public static boolean getSwitchHomeBackCoupons() {
        return switches().isSwitchHomeBackCoupons();
    }

    /**
     * The three settings-page switches that follow read switchLogoff, switchMember and
     * switchMyOrderPage.
     */
    public static boolean getSwitchLogoff() {
        return switches().isSwitchLogoff();
    }

    public static boolean getSwitchMember() {
        return switches().isSwitchMember();
    }

    public static boolean getSwitchMyOrderPage() {
        return switches().isSwitchMyOrderPage();
    }

    public static boolean getSwitchNewsHome() {
        return switches().isSwitchNewsHome();
    }

    public static boolean getSwitchTyphoon() {
        return switches().isSwitchTyphoon();
    }

    public static boolean getSwitchVideoBanner() {
        return switches().isSwitchVideoBanner();
    }

    public static boolean getSwitchPhoneDialogContrast() {
        return switches().isSwitchPhoneDialogContrast();
    }

    /**
     * 分钟级降水弹窗
     */
    public static boolean getsWitchPhoneDialogRain() {
        return switches().isSwitchPhoneDialogRain();
    }

    /**
     * 添加城市时是否走IP定位
     */
    public static boolean getSwitchAddCityIP() {
        return switches().isSwitchAddCityIP();
    }

    public static boolean getSwitch2345api() {
        return switches().isSwitch2345api();
    }

    /**
     * Both user-attribute getters read the isBlack and isOrganic fields of the switch entity.
     */
    public static boolean getIsBlack() {
        return switches().isBlack();
    }

    public static boolean getIsOrganic() {
        return switches().isOrganic();
    }

    // ---------------- 数值 ----------------

    public static String getGoodsUrl() {
        // Returns null when the config lacks goodsUrl; the caller decides what to fall back to.
        return globals().getGoodsUrl();
    }

    public static String getActivitysUrl() {
        return globals().getActivitysUrl();
    }

    /**
     * 支付页倒计时，毫秒
     */
    public static long getCountDownTime() {
        // The only long value here; it reads 0 when absent.
        return globals().getCountDownTime();
    }

    /**
     * 广告刷新间隔，秒
     */
    public static int getAdRefeshTime() {
        // Without a config, this and the weather interval read 0, so a zero here means no value
        // was configured.
        return globals().getAdRefeshTime();
    }

    /**
     * 天气刷新间隔，秒
     */
    public static int getWeatherRefeshTime() {
        return globals().getWeatherRefeshTime();
    }

    /**
     * 后台停留超过该秒数回到前台算热启动
     */
    public static int getStartHotTime() {
        return globals().getStartHotTime();
    }

    /**
     * 冷启动会员宣传间隔天数，-1不展示
     */
    public static int getColdHuiYuanShowInterval() {
        // An absent value reads as 0, not -1, so the off marker has to be sent explicitly in the
        // config.
        return globals().getColdHuiYuanShowInterval();
    }

    public static int getGoodsPopupPriority() {
        return globals().getGoodsPopupPriority();
    }

    public static int getHuafeiMain29Process() {
        return globals().getHuafeiMain29Process();
    }

    public static int getHuafeiPayType29() {
        return globals().getHuafeiPayType29();
    }

    /**
     * 语音引导弹窗最多展示次数
     */
    public static int getVoiceGuideTime() {
        // The count and the interval are separate fields; both read 0 without a config.
        return globals().getVoiceGuideTime();
    }

    public static int getVoiceGuideIntervalDay() {
        return globals().getVoiceGuideIntervalDay();
    }

    public static int getVideoFloatShowNumber() {
        return globals().getVideoFloatShowNumber();
    }

    public static int getChoujiangDetailsBack() {
        // This is the last global getter. The ahyg and dialogPriority values of TsGlobalEntity
        // have no getter here, and neither do the firstDialog, audioEndShowAd and openAiAudio
        // switches.
        return globals().getChoujiangDetailsBack();
    }
}
