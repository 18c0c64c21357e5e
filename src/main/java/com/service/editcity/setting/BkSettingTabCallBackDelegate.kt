/*
 * ARouter provider that the settings tab calls back into to open privacy and web pages, report a
 * tag, log out, refresh the weather notification and check for updates.
 */
package com.service.editcity.setting

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface BkSettingTabCallBackDelegate : IProvider {
    fun gotoPrivacyActivity(mContext: Context)
    fun gotoPrivacyAgreementActivity(mContext: Context)
    fun gotoWebpageActivity(mContext: Context, url: String)

    //打点
    fun reportTag()
    fun appLogout(activity: FragmentActivity)
    fun refreshWeatherNotify()

    /**
     * @description:检查更新
     * @param fragmentActivity
     */
    fun checkAppUpdate(fragmentActivity: FragmentActivity)

}
