/*
 * Returns the ad configuration service by looking it up through ARouter on each call.
 */
package com.module.shopping.helper

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.config.OsAdConfigService

/**
 * 广告配置服务提供者
 * 封装 ARouter 服务获取
 */
internal object AdConfigServiceProvider : () -> OsAdConfigService {
    
    override fun invoke(): OsAdConfigService {
        return ARouter.getInstance()
            .navigation(OsAdConfigService::class.java)
    }
}
