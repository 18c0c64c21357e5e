/*
 * Supplies the upload service, through an ARouter route, with the API base URL and the relative
 * paths of its two token endpoints. Each path is a fixed string.
 */
package com.dallatro.main.service;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.http.ServerUrls;
import com.jalriria.ossservice.service.OssCallbackServer;

@Route(path = "/osstoolCallback/service")
public class BkOssCallbackServerImpl implements OssCallbackServer {
    @Override
    public void init(Context context) {

    }

    /**
     * 获取请求域名
     */
    @Override
    public String getRequestTokenUrl() {
        return ServerUrls.apiBaseUrl();
    }

    /**
     * 获取上传文件所需token的接口地址
     */
    @Override
    public String getTokenUrl() {
        return "/weatapi/v1/oss/token";
    }

    @Nullable
    @Override
    public String getTosTokenUrl() {
        // A separate path from the one returned by getTokenUrl, so each token type has its own
        // endpoint.
        return "/weatapi/v1/tos/tok";
    }
}
