/*
 * Plain holder of the config's boolean switches, filled only by deserialization since there are no
 * setters. Each getter returns its field unchanged. A switch missing from the config therefore
 * reads false, and so does every switch on the empty instance TsAppConfig returns before any
 * config. TsAppConfigMgr wraps most of the getters; firstDialog, audioEndShowAd and openAiAudio
 * can be reached only through this entity.
 */
package com.comm.common_sdk.config.bean;

/**
 * On/off switches of the remote config (the "sp" section). Gson fills the fields by name; a switch
 * missing from the config stays false.
 */
public class TsSwitchEntity {

    // 截屏/录屏保护
    private boolean switchScreen;
    // 底部Tab
    private boolean switchVideoTab;
    /**
     * Each tab switch is read on its own; nothing here keeps the tab switches consistent with one
     * another.
     */
    private boolean switchLuckDrawTab;
    private boolean switchShoppingTab;
    private boolean switchActivityTab;
    private boolean switchTourismTab;
    private boolean switchYuLin;
    private boolean openGraphicTab;
    // Tab红点
    private boolean homeMainRedDotShow;
    /**
     * The red-dot switches are independent of the tab switches above.
     */
    private boolean voiceRedDotShow;
    private boolean settingRedDotShow;
    // 支付方式
    private boolean switchSupportWeixin;
    private boolean switchSupportAlipay;
    // 话费档位
    private boolean aosjp1;
    private boolean aosjp3;
    private boolean aosjp5;
    private boolean aosjp29;
    // 商品弹窗
    private boolean switchGoodsClickpopupDetails;
    private boolean switchGoodsPopupAvoidMember;
    private boolean switchHomeBackCoupons;
    // 设置页
    private boolean switchLogoff;
    private boolean switchMember;
    private boolean switchMyOrderPage;
    // 首页
    private boolean switchNewsHome;
    private boolean switchTyphoon;
    private boolean switchVideoBanner;
    private boolean switchPhoneDialogContrast;
    /**
     * Read by TsAppConfigMgr.getsWitchPhoneDialogRain.
     */
    private boolean switchPhoneDialogRain;
    private boolean switchAddCityIP;
    private boolean switch2345api;
    // 用户属性
    private boolean isBlack;
    private boolean isOrganic;
    // 弹窗与语音
    private boolean firstDialog;
    private boolean audioEndShowAd;
    private boolean openAiAudio;

    /**
     * Getters map one-to-one to fields in declaration order, with no derived or combined values.
     */
    public boolean isSwitchScreen() {
        return switchScreen;
    }

    public boolean isSwitchVideoTab() {
        return switchVideoTab;
    }

    public boolean isSwitchLuckDrawTab() {
        return switchLuckDrawTab;
    }

    public boolean isSwitchShoppingTab() {
        return switchShoppingTab;
    }

    public boolean isSwitchActivityTab() {
        return switchActivityTab;
    }

    public boolean isSwitchTourismTab() {
        return switchTourismTab;
    }

    public boolean isSwitchYuLin() {
        return switchYuLin;
    }

    public boolean isOpenGraphicTab() {
        return openGraphicTab;
    }

    public boolean isHomeMainRedDotShow() {
        return homeMainRedDotShow;
    }

    public boolean isVoiceRedDotShow() {
        return voiceRedDotShow;
    }

    public boolean isSettingRedDotShow() {
        return settingRedDotShow;
    }

    /**
     * The two payment switches are separate, so both can be true or both false at once.
     */
    public boolean isSwitchSupportWeixin() {
        return switchSupportWeixin;
    }

    public boolean isSwitchSupportAlipay() {
        return switchSupportAlipay;
    }

    public boolean isAosjp1() {
        return aosjp1;
    }

    public boolean isAosjp3() {
        return aosjp3;
    }

    public boolean isAosjp5() {
        return aosjp5;
    }

    public boolean isAosjp29() {
        return aosjp29;
    }

    public boolean isSwitchGoodsClickpopupDetails() {
        return switchGoodsClickpopupDetails;
    }

    public boolean isSwitchGoodsPopupAvoidMember() {
        return switchGoodsPopupAvoidMember;
    }

    public boolean isSwitchHomeBackCoupons() {
        return switchHomeBackCoupons;
    }

    public boolean isSwitchLogoff() {
        return switchLogoff;
    }

    public boolean isSwitchMember() {
        return switchMember;
    }

    public boolean isSwitchMyOrderPage() {
        return switchMyOrderPage;
    }

    public boolean isSwitchNewsHome() {
        return switchNewsHome;
    }

    public boolean isSwitchTyphoon() {
        return switchTyphoon;
    }

    public boolean isSwitchVideoBanner() {
        return switchVideoBanner;
    }

    public boolean isSwitchPhoneDialogContrast() {
        return switchPhoneDialogContrast;
    }

    public boolean isSwitchPhoneDialogRain() {
        return switchPhoneDialogRain;
    }

    public boolean isSwitchAddCityIP() {
        return switchAddCityIP;
    }

    public boolean isSwitch2345api() {
        return switch2345api;
    }

    /**
     * Returns the isBlack field; the method and the field share one name.
     */
    public boolean isBlack() {
        return isBlack;
    }

    public boolean isOrganic() {
        return isOrganic;
    }

    /**
     * Returns firstDialog as stored; no default other than false applies.
     */
    public boolean isFirstDialog() {
        return firstDialog;
    }

    public boolean isAudioEndShowAd() {
        return audioEndShowAd;
    }

    public boolean isOpenAiAudio() {
        // This is the last switch; it reads false both when the config sends false and when it
        // omits the key.
        return openAiAudio;
    }
}
