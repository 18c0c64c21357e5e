package com.component.modifycity.widget

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity
import com.component.modifycity.R
import com.component.modifycity.databinding.BkActivitySettingBinding

/**
 * The settings page opened from my cities: the settings tab's content on a page of its own.
 */
@Route(path = "/setting/main")
class BkSettingActivity : BkBaseBusinessActivity<BkActivitySettingBinding>() {

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.setting_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.setting_container, BkSettingTabFragment.newInstance(false))
                .commit()
        }
    }
}
