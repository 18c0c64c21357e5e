/*
 * Shows one switch row bound to the MMKV key "setting_recommend". The row's starting state is read
 * from storage, and each toggle writes straight back to storage, with no save step.
 */
package com.dallatro.main.modules.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.widget.customer.SettingCommonItemView
import com.dallatro.main.R
import com.jalriria.component.share.widget.BkOsCommonTitleLayout
import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * 设置: the switch "setting_recommend", whether the home list shows the life indices (on when
 * never set).
 */
@Route(path = "/main/PrivacySetting")
class BkPrivacySettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bk_activity_privacy_setting)
        findViewById<BkOsCommonTitleLayout>(R.id.privacy_setting_title).setTitle("设置")
        val recommend = findViewById<SettingCommonItemView>(R.id.setting_recommend)
        recommend.setTitle("首页生活指数推荐").showSwitch().setLineVisible(false)
        // A key that was never written reads as true, so the switch starts on after a fresh
        // install.
        recommend.setSwitchChecked(TsMmkvUtils.getInstance().getBoolean("setting_recommend", true))
        // Each change is stored at once, so the next reader of "setting_recommend" sees it even if
        // the page is left by back.
        recommend.switchButton.setOnCheckedChangeListener { _, isChecked ->
            TsMmkvUtils.getInstance().putBoolean("setting_recommend", isChecked)
        }
    }
}
