/*
 * Routed under /shopping/server. Each showHomeDialog call builds a fresh BkHomeDialogHelper for
 * the given activity and callback and returns the Job of its showDialog, which may be null; init
 * does nothing.
 */
package com.module.shopping.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.shopping.helper.BkHomeDialogHelper
import com.service.shopping.BkShoppingService
import com.service.weather.listener.BkOnYywFinishCallBack
import kotlinx.coroutines.Job

/**
 * The shopping module's service: the home page's goods popups.
 */
@Route(path = "/shopping/server")
class BkShoppingServiceImpl : BkShoppingService {

    override fun init(context: Context?) {
    }

    override fun showHomeDialog(activity: FragmentActivity, callBack: BkOnYywFinishCallBack): Job? {
        return BkHomeDialogHelper(activity, callBack).showDialog()
    }
}
