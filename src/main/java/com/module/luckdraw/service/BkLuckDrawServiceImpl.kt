package com.module.luckdraw.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.luckdraw.activity.BkBaseLuckdrawActivity
import com.service.luckdraw.BkLuckDrawService

/**
 * The luck-draw module's service: answers the script of the luck-draw page shown in context.
 */
@Route(path = "/luckdraw/server")
class BkLuckDrawServiceImpl : BkLuckDrawService {

    override fun init(context: Context?) {
    }

    /** Only a luck-draw page has a script to call; any other context is ignored. */
    override fun jsCallback(context: Context?, method: String, params: String?) {
        (context as? BkBaseLuckdrawActivity<*>)?.jsCallback(method, params)
    }
}
