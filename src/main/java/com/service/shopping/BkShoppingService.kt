package com.service.shopping

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.weather.listener.BkOnYywFinishCallBack

import kotlinx.coroutines.Job

/**
 * The shopping module, found through ARouter.
 */
interface BkShoppingService : IProvider {

    /**
     * Starts the shopping dialogs of the home page; callBack hears when they are done. The job
     * can be cancelled to stop them.
     */
    fun showHomeDialog(activity: FragmentActivity, callBack: BkOnYywFinishCallBack): Job?
}
