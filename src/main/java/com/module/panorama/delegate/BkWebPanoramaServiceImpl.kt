package com.module.panorama.delegate

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsWebPanoramaService

/**
 * The panorama module's provider for the web pages; ARouter registers it under this path.
 */
@Route(path = "/webPage111/WebPanoramaService")
class BkWebPanoramaServiceImpl : OsWebPanoramaService {

    override fun init(context: Context?) {
    }
}
