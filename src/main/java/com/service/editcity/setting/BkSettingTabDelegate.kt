/*
 * ARouter provider for the settings and search-weather panels: it supplies their Fragment classes
 * for the host to create, takes the live fragment instances back, and accepts city weather and
 * followed-city lists for the left drawer.
 */
package com.service.editcity.setting

import android.app.Dialog
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.BkEditUpDateEntity

import unnamed.LeftDrawerListener

interface BkSettingTabDelegate : IProvider {
    //设置页面
    fun provideSettingFragment(context: Context): Class<Fragment>
    //设置当前位置城市天气信息。
    fun refreshLeftViewTodayWeather(areaCode: String?, entity: BkEditUpDateEntity?)
    //左侧Drawer弹层
    fun setLeftDrawerListener(callback: LeftDrawerListener?)
    /**
     * Returns the Dialog so the caller keeps a reference to it.
     */
    fun showLocationGuideDialog(activity: FragmentActivity, contentParentElementId : String?): Dialog
    //搜索天气页面
    fun provideSearchWeatherFragment(context: Context): Class<Fragment>
    fun updateLeftDrawerUI(mAttentionList : List<AttentionCityEntity>)
    fun setCurrentFragment(page : Fragment)
    fun setCurrentSearchWeatherFragment(page : Fragment)
    //定位成功更新我的关注
    fun locationSuccessUpdateAttentionCitys()

}
