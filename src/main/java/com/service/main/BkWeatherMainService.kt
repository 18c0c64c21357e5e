/*
 * Contract for an ARouter provider through which other modules reach the main module. It covers
 * navigation to feedback, ranking and lucky-draw screens, and home tab selection and visibility.
 * It also covers widget views, adding widgets and refreshing their data, upgrade checks, tracking
 * setup, and flags such as hot start and the location check.
 */
package com.service.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.upgrade.listener.OsShowNewDialogCallback

/**
 *  主页
 */
interface BkWeatherMainService : IProvider {

    fun startFeedbackActivity(context: Context, parentId: Int)

    fun getOaid(): String
    fun getWidgetView(context: Activity): View
    fun refreshTodayWeather(areaCode: String, weatherJson: String)

    /**
     * The return type is nullable, so callers must handle having no drawer layout.
     */
    fun getMainDrawerLayout(): DrawerLayout?

    fun getBackgroundStatus(): Boolean

    //获取weatherActivity 对应的建议的view
    fun getFeedBackView(activity: FragmentActivity): ViewGroup?
    fun requestSwitchToHomeTab()
    /**
     * Tabs are identified by String values, the same type that currentSelectTab returns.
     */
    fun setSelectTab(value: String)
    fun onTabVisibility(show: Boolean)
    fun saveIsneedStopYuyinPlay()
    fun supportShowDialogInFragment(): Boolean
    fun isHotStart(): Boolean
    fun setNeedCheckHomeIsDingWei(need: Boolean)
    fun getNeedCheckHomeIsDingWei(): Boolean//获取是否需要检查是否有定位
    fun currentSelectTab(): String
    /**
     * The callback type comes from the upgrade listener package, and the boolean separates a
     * user-started check from an automatic one.
     */
    fun checkUpgrade(activity: FragmentActivity, isUserManualCheck: Boolean, callback: OsShowNewDialogCallback)
    fun toRankingPage(context: Context)
    fun toLuckDrawPage(context: Context)

    fun initTrack()
    fun getIntent(context: Context):Intent?
    fun reportTag()
    fun firstAddWidgetRequest(application: Application)
    fun requestAPiData(context: Context)
    /**
     * Takes the request and result codes of a returned activity result.
     */
    fun taskPhotoResult(requestCode: Int, resultCode: Int)
    //添加小组件
    fun addPlug(key: String, context: Activity)
    fun refreshWidgetData(context: Context)
}
