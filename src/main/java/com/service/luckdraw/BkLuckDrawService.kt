package com.service.luckdraw

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The luck-draw module, found through ARouter.
 */
interface BkLuckDrawService : IProvider {

    /**
     * Calls the JavaScript function method of the luck-draw web page shown in context, with the
     * JSON string params.
     */
    fun jsCallback(context: Context?, method: String, params: String?)
}
