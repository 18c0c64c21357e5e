/*
 * Shared entry point for opening life index screens. Each method ignores fast repeated clicks,
 * then forwards to a service resolved through ARouter, and does nothing if that service is null.
 */
package com.dallatro.weather.helper.life

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.service.lifes.BkLifeIndexServerDelegate

/**
 *        生活指数的帮助类
 */
class BkLifeIndexHelper private constructor() {

    /**
     * 跳转到生活指数的详情页面
     */
    fun goToLifeDetailActivity(
        context: Context,
        livingCode: String,
        livingName: String,
        source: String
    ) {
        // A tap counted as a fast double click is dropped, so the page is not opened twice.
        if (TsDoubleClickUtils.isFastDoubleClick) {
            return
        }
        lifeIndexService?.startLifeDetailActivity(
            context, livingCode, livingName, source
        )
    }

    /**
     * 跳转到生活指数的全部列表
     */
    fun goToLifeListActivity(context: Context) {
        if (TsDoubleClickUtils.isFastDoubleClick) {
            return
        }
        lifeIndexService?.startLifeListActivity(context)
    }

    companion object {
        private var instance: BkLifeIndexHelper? = null

        /**
         * The single instance is created on first use; get() is synchronized so concurrent callers
         * receive the same instance.
         */
        private fun getInstance(): BkLifeIndexHelper? {
            if (instance == null)
                instance =
                    BkLifeIndexHelper()
            return instance
        }

        /**
         * Resolved once on first access and reused afterwards, including a null result.
         */
        val lifeIndexService: BkLifeIndexServerDelegate? by lazy {
            ARouter.getInstance()
                .navigation(BkLifeIndexServerDelegate::class.java)
        }

        @Synchronized
        fun get(): BkLifeIndexHelper {
            return getInstance()!!
        }
    }
}
