package com.component.modifycity.service;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.modifycity.helper.BkLocationDialogHelper;
import com.component.modifycity.widget.BkSettingTabFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.bean.BkEditUpDateEntity;
import com.service.editcity.setting.BkSettingTabDelegate;

import java.util.List;

import unnamed.LeftDrawerListener;

/**
 * The city module's settings tab as the main screen reaches it through ARouter: which fragment
 * classes to show, and the live settings page the updates go to.
 */
@Route(path = "/setting/settingServiceImpl")
public class BkSettingTabDelegateImpl implements BkSettingTabDelegate {

    /** The settings page that registered itself in its initData; null before that. */
    private Fragment currentFragment;
    private Fragment currentSearchWeatherFragment;
    /** Kept so a settings page that registers later still gets it. */
    private LeftDrawerListener leftDrawerListener;

    @Override
    public void init(Context context) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<Fragment> provideSettingFragment(Context context) {
        return (Class<Fragment>) (Class<?>) BkSettingTabFragment.class;
    }

    /**
     * This module has no search-weather fragment (the search page is BkAddCityActivity), so there
     * is no search tab: null, which the main screen takes as "tab absent".
     */
    @Override
    public Class<Fragment> provideSearchWeatherFragment(Context context) {
        return null;
    }

    /**
     * Today's weather of a followed city. The settings tab of this module lists no cities, so there
     * is nothing to show it in.
     */
    @Override
    public void refreshLeftViewTodayWeather(String areaCode, BkEditUpDateEntity entity) {
    }

    @Override
    public void setLeftDrawerListener(LeftDrawerListener callback) {
        leftDrawerListener = callback;
        if (currentFragment instanceof BkSettingTabFragment) {
            ((BkSettingTabFragment) currentFragment).setLeftListener(callback);
        }
    }

    /**
     * The city module's location guide dialog.
     */
    @Override
    public Dialog showLocationGuideDialog(FragmentActivity activity, String contentParentElementId) {
        return BkLocationDialogHelper.INSTANCE.showLocationGuideDialog(activity, contentParentElementId);
    }

    /**
     * The whole followed-city list, handed to the live settings page.
     */
    @Override
    public void updateLeftDrawerUI(List<? extends AttentionCityEntity> mAttentionList) {
        if (currentFragment instanceof BkSettingTabFragment) {
            ((BkSettingTabFragment) currentFragment).setAttentionCityWeatherModels(mAttentionList);
        }
    }

    @Override
    public void setCurrentFragment(Fragment page) {
        currentFragment = page;
        if (leftDrawerListener != null && page instanceof BkSettingTabFragment) {
            ((BkSettingTabFragment) page).setLeftListener(leftDrawerListener);
        }
    }

    @Override
    public void setCurrentSearchWeatherFragment(Fragment page) {
        currentSearchWeatherFragment = page;
    }

    /**
     * Location succeeded. The settings tab of this module lists no followed cities, so it has
     * nothing to update.
     */
    @Override
    public void locationSuccessUpdateAttentionCitys() {
    }
}
