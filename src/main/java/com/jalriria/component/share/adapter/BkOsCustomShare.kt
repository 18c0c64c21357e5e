package com.jalriria.component.share.adapter

/**
 * @class BkOsCustomShare
 *         自定义分享行数据封装
 */
class BkOsCustomShare {
    /**
     * 分享标识
     */
    var shareId = 0
}
