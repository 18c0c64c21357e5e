/*
 * Gives the city-editing module, through an ARouter route, a set of app-side actions: opening
 * feedback, returning to the main screen on exit, clearing the cached location, posting
 * location-city changes on EventBus, and running a location request behind a permission check.
 * startLocation first asks LocationPermissionHelper for permission. Only on success does it build
 * a BkLocationHelper, whose results go to WeatherForecastPlugin and back to the caller's
 * BkAddCityListener. Failures at each stage reach only listeners that also implement
 * BkAddCityListenerExt, with a separate reason string for each stage. The locationHelper field is
 * the only state, and startLocation and stopLocation share it.
 */
package com.dallatro.main.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.main.helper.BkLocationHelper;
import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.modules.feedback.mvp.ui.activity.BkFeedBackActivity;
import com.dallatro.main.plugs.WeatherForecastPlugin;
import com.dallatro.main.utils.BkDeskPushPlugin;
import com.comm.common_res.entity.event.TsExitEvent;
import com.comm.common_res.entity.event.TsLocationCityChangeEvent;
import com.comm.common_sdk.cache.OsLbsCache;
import com.component.ai.helper.BkAiAssHelper;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.log.TsLog;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.BkEditCityServerDelegateSub;
import com.service.editcity.callback.BkAddCityListener;
import com.service.editcity.callback.BkAddCityListenerExt;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

import unnamed.GpsHelper;
import unnamed.LocationDialogListener;
import unnamed.LocationPermissionHelper;
import unnamed.LocationServiceUtils;

@Route(path=  "/weatherModule/moduleImplPath")
public class BkEdSubCityServiceImpl implements BkEditCityServerDelegateSub {

    /**
     * Holds the single active helper. startLocation destroys any previous one before replacing
     * it, and stopLocation destroys it.
     */
    public BkLocationHelper locationHelper;

    @Override
    public void init(Context context) {

    }

    @Override
    public Context getAppContext() {
        return BkMainApp.getContext();
    }

    /**
     * The entity passed in is not used here, because saveCityInfo takes no arguments and reads the
     * city data itself.
     */
    @Override
    public void onAttentionCityChanged(AttentionCityEntity attentionCityEntity) {
        //更新桌面插件数据
        BkDeskPushPlugin.INSTANCE.saveCityInfo();
    }

    @Override
    public void goToFeedBackActivity(Context mContext) {
        // A null context returns without starting anything.
        if(mContext==null){
            return;
        }
        Intent intent = new Intent(mContext, BkFeedBackActivity.class);

        mContext.startActivity(intent);
        //前往反馈界面
    }

    /**
     * pageId goes only to the permission request. activity and callback are captured by the nested
     * callbacks, which run when the permission helper and the location helper report back.
     */
    @Override
    public void startLocation(FragmentActivity activity,BkAddCityListener callback,String pageId) {
        LocationPermissionHelper.getInstance().requestLocationPermission(activity, new OsDialogCallback() {
            @Override
            public void onPermissionSuccess() {
                // Destroying an earlier helper before replacing it means repeated calls never
                // leave two location helpers started from here.
                if (locationHelper != null) {
                    locationHelper.destroy();
                }
                TsLog.i("startLocation","onPermissionSuccess");
                locationHelper = new BkLocationHelper(activity, new BkLocationHelper.AppLocationListener() {
                    @Override
                    public void onLocationSuccess(@Nullable OsLocationCityInfo locationCityInfo) {
                        // The result is marked as reset before WeatherForecastPlugin receives it.
                        // A null result is still forwarded, just without the flag, and the
                        // caller's screen is then closed through finishActivity.
                        if (locationCityInfo != null) locationCityInfo.setReset(true);
                        WeatherForecastPlugin.INSTANCE.onLocationSuccess(locationCityInfo);
                        if(callback!=null){
                            callback.finishActivity();
                        }
                    }

                    @Override
                    public void onLocationFailed() {
                        TsLog.i("startLocation","xtLocationHelper -- onLocationFailed");
                        // Voice feedback plays only when AI audio is on. A disabled location
                        // service is checked before disabled GPS: with both off, only the first
                        // message plays, and with both on, nothing plays.
                        BkAiAssHelper aiHelper = BkAiAssHelper.INSTANCE;
                        if (aiHelper.isOpenAiAudio()) {
                            if (!LocationServiceUtils.isLocationServiceEnabled(activity)) {
                                aiHelper.playLocationSysFailAudio(activity);
                            } else if (!GpsHelper.isGpsEnabled(activity)) {
                                aiHelper.playLocationSysNoGpsAudio(activity);
                            }

                        }
                        // Only the extended listener hears about this failure. A plain
                        // BkAddCityListener gets no signal, and finishActivity is not called on
                        // this path.
                        if(callback instanceof BkAddCityListenerExt){
                            ((BkAddCityListenerExt)callback).onLocationFailed("定位权限同意但失败");
                        }
            }

                    @Override
                    public void onPermissionError(@Nullable String status) {
                    }

                    @Override
                    public void onPermissionStatus(@Nullable String status) {
                    }

                    @Override
                    public void onSelectedCity() {

                    }

                });
                // Of the dialog's three clicks, only cancel is passed on to the caller.
                locationHelper.startLocation(new LocationDialogListener() {
                    @Override
                    public void clickOpenSetting() {
                    }

                    @Override
                    public void clickRetry() {

                    }

                    @Override
                    public void clickCancel() {
                        if (callback!=null) {
                            callback.clickCancel();
                        }
                    }
                });
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                TsLog.i("startLocation","onPermissionFailure");
                // Plain denial, permanent denial and the never button each send their own reason
                // string, so the extended listener can tell the three cases apart.
                if(callback instanceof BkAddCityListenerExt){
                    ((BkAddCityListenerExt)callback).onLocationFailed("定位权限不同意");
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                TsLog.i("startLocation","onPermissionFailureWithAskNeverAgain");
                if(callback instanceof BkAddCityListenerExt){
                    ((BkAddCityListenerExt)callback).onLocationFailed("定位权限永久拒绝");
                }
            }

            @Override
            public void onOkClick(View v) {

            }

            @Override
            public void onNeverClick(View v) {
                TsLog.i("startLocation","onNeverClick");
                if(callback instanceof BkAddCityListenerExt){
                    ((BkAddCityListenerExt)callback).onLocationFailed("点击拒绝按钮（应该不会触发）");
                }
            }

            @Override
            public void onPermissionStatus(List list) {
                OsDialogCallback.super.onPermissionStatus(list);
            }

            @Override
            public void onPolicyClick() {
                OsDialogCallback.super.onPolicyClick();
            }

            @Override
            public void onProtocalClick() {
                OsDialogCallback.super.onProtocalClick();
            }

            @Override
            public void onSuspendWindowStatus(boolean z) {
                OsDialogCallback.super.onSuspendWindowStatus(z);
            }

        },pageId);
    }

    /**
     * Any subscriber to TsLocationCityChangeEvent on the default bus receives the given city id
     * and name.
     */
    @Override
    public void onLocationCityChanged(String cityId, String cityName) {

        //设置定位所在的城市列表id---更新定位数据
        EventBus.getDefault().post(new TsLocationCityChangeEvent(cityId,cityName));
    }

    @Override
    public String getLocationDetailAddress() {
        return WeatherForecastPlugin.INSTANCE.getLocationDetailAddress();
    }

    @Override
    public String getLocationDistrict() {
        return WeatherForecastPlugin.INSTANCE.getLocationDistrict();
    }

    @Override
    public void clearLocation() {
        // Overwrites all six cached location fields with empty strings: latitude, longitude, area
        // code, district, address and city.
        OsLbsCache.saveLat("");
        OsLbsCache.saveLon("");
        OsLbsCache.saveAreaCode("");
        OsLbsCache.saveDistrictName("");
        OsLbsCache.saveAddress("");
        OsLbsCache.saveCity("");
    }

    @Override
    public void W() {
    }

    /**
     * A null context does nothing. Otherwise BkMainActivity is started first, and then TsExitEvent
     * is posted for subscribers on the default bus.
     */
    @Override
    public void exitApp(Context mContext) {
        if(mContext==null){
            return;
        }
        Intent intent = new Intent(mContext, BkMainActivity.class);

        mContext.startActivity(intent);
        EventBus.getDefault().post(new TsExitEvent());
    }



    @Override
    public void C0(Context mContext) {

    }




    @Override
    public void stopLocation() {
        // The reference stays set after destroy. startLocation handles that by destroying any
        // existing helper before it creates a new one.
        if(locationHelper!=null){
            locationHelper.destroy();
        }
    }
}
