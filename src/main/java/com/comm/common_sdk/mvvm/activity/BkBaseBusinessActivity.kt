/*
 * A base activity that builds a subclass's data-binding layout and wires shared behaviour.
 * onCreate runs in a fixed order: an orientation workaround for translucent windows on API 26,
 * ARouter injection, the preInit hook, the enter transition, an optional secure-window flag, then
 * binding creation, setContentView and initView. Pause and resume report statistics through
 * BkShareHelper. Destroy unbinds and resets toasts.
 */
package com.comm.common_sdk.mvvm.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.R
import com.comm.common_sdk.config.TsAppConfigMgr
import com.comm.common_sdk.helper.BkShareHelper
import com.comm.common_sdk.utils.TsBindingUtil
import com.zalrilor.libary.utils.TsToastUtils
import unnamed.OrientationHelper

abstract class BkBaseBusinessActivity<Binding : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: Binding
    /**
     * This is read after preInit, so a subclass can choose the enter transition by overriding it
     * or by setting it in preInit.
     */
    open var enalbeTranslation = true

    override fun finish() {
        super.finish()
        // The exit always uses the system slide pair, whatever enalbeTranslation says.
        overridePendingTransition(
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (OrientationHelper.isTranslucent(this)) {
                OrientationHelper.fixOrientation(this)
            }
        }
        // Injection runs before preInit, so the hook can read the routed fields.
        ARouter.getInstance().inject(this)

        preInit()

        if (enalbeTranslation) {
            overridePendingTransition(
                R.anim.ts_common_activity_slide_in_right, R.anim.ts_common_activity_slide_out_left
            )
        } else {
            overridePendingTransition(
                R.anim.ts_common_activity_no_anim, R.anim.ts_common_activity_no_anim
            )
        }

        // If the config lookup fails, the error is printed and the window stays unsecured, but
        // onCreate carries on.
        try {
            if (TsAppConfigMgr.getSwitchScreen()) {
                this@BkBaseBusinessActivity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // If the binding utility returns null, this throws a NullPointerException. onDestroy
        // relies on this field being set here.
        binding = TsBindingUtil.createBinding(this)!!
        setContentView(binding.root)
        // initView runs after setContentView, so the binding's views are already attached.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        TsToastUtils.reset()
    }

    override fun onPause() {
        super.onPause()
        BkShareHelper.statisticPause(this)
    }

    override fun onResume() {
        super.onResume()
        BkShareHelper.statisticResume(this)
    }

    abstract fun initView()

    /** Where the page was opened from, for the pages that say; null by default. */
    open fun getPageSource(): String? = null

    open fun preInit() {
    }

}
