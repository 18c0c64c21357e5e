/*
 * Route path constants for the share and share-callback services.
 */
package com.zalrilor.share.service

object BkOsShareRoute{
    const val SHARE_SERVER_PATH = "/shareServer/share"
    const val SHARE_CALLBACK_SERVER_PATH = "/shareCallbackServer/share"
}
