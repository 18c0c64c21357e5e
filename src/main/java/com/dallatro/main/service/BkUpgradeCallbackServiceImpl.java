/*
 * Gives the upgrade module, through an ARouter route, the server addresses it needs. These are the
 * API base URL, used as both the request host and the upgrade address, plus fixed relative paths
 * for the version check and the upload token.
 */
package com.dallatro.main.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ServerUrls;
import com.service.upgrade.service.OsUpgradeCallbackService;

@Route(path = "/upgradeServerCallback/callback")
public final class BkUpgradeCallbackServiceImpl implements OsUpgradeCallbackService {
    @Override
    public void init(Context context) {

    }

    /**
     * 获取请求域名
     */
    @Override
    public String getRequestTokenURL() {
        return ServerUrls.apiBaseUrl();
    }

    /**
     * 获取升级地址
     */
    @Override
    public String getUpgradeURL() {
        // Returns the same base URL as getRequestTokenURL, so no separate host is set for
        // upgrades.
        return ServerUrls.apiBaseUrl();
    }


    /**
     * 版本检查接口
     * 例如：/weatapi/versionSdk/getLastVersion/v1
     * @return 版本检查接口
     */
    @Override
    public String getLastVersionUrl() {
        return "/weatapi/versionSdk/getLastVersion/v1";
    }

    /**
     * 获取上传文件所需token的接口地址
     * 例如：/weatapi/v1/oss/token
     */
    @Override
    public String getTokenUrl() {
        return "/weatapi/v1/oss/token";
    }

}
