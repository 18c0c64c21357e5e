package com.service.upgrade.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Hosts and paths the upgrade component asks the app for, found through ARouter.
 */
interface OsUpgradeCallbackService : IProvider {

    //获取请求token的域名
    fun getRequestTokenURL(): String?

    //获取升级地址
    fun getUpgradeURL(): String?

    /**
     * 版本检查接口，例如 /weatapi/versionSdk/getLastVersion/v1
     */
    fun getLastVersionUrl(): String?

    /**
     * 上传文件所需token的接口，例如 /weatapi/v1/oss/token
     */
    fun getTokenUrl(): String?
}
