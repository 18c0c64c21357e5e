/*
 * Fills the about page from local values only: the app name resource and the installed version
 * name. The update row reaches the settings delegate through ARouter and asks it to check for a
 * newer version.
 */
package com.dallatro.main.modules.settings

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.widget.customer.SettingCommonItemView
import com.dallatro.main.R
import com.jalriria.component.share.widget.BkOsCommonTitleLayout
import com.service.editcity.setting.BkSettingTabCallBackDelegate
import com.zalrilor.libary.utils.TsAppInfoUtils

/**
 * 关于我们: the app's name and version, and a row that asks the server for a newer version.
 */
@Route(path = "/main/aboutUs")
class BkAboutUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bk_activity_about_us)
        findViewById<BkOsCommonTitleLayout>(R.id.about_title).setTitle("关于我们")
        findViewById<TextView>(R.id.tv_about_name).text = getString(R.string.app_name)
        // The installed version name gets a "V" prefix, so "2.3.1" shows as "V2.3.1".
        findViewById<TextView>(R.id.tv_about_version).text = "V" + TsAppInfoUtils.getVersionName()
        val checkUpdate = findViewById<SettingCommonItemView>(R.id.about_check_update)
        checkUpdate.setTitle("检查更新").setLineVisible(false)
        checkUpdate.setOnClickListener {
            // The delegate is looked up on every click; when ARouter finds no provider, the safe
            // call skips the check and the click does nothing.
            ARouter.getInstance().navigation(BkSettingTabCallBackDelegate::class.java)?.checkAppUpdate(this)
        }
    }
}
