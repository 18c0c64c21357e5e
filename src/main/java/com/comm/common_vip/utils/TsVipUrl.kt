package com.comm.common_vip.utils

/*
 * 内购地址
 * */

object TsVipUrl {

    /*
     * VIP 免广告页
     * */
    val vipUrl = "http://test-goods.vip-shop.example/transfer?f=/activity/vipAdFree"

    /*
     * VIP 支付
     * */
    val vipPayUrl = "http://test-goods.vip-shop.example/transfer?f=%2Factivity%2FvipFunc%3Ffrom%3D"


    /*
     * VIP 功能页（来源 rainfall）
     * */
    val vipMineUrl = "http://test-goods.vip-shop.example/transfer?f=%2Factivity%2FvipFunc%3Ffrom%3Drainfall"

    /*
    * VIP 功能页（来源 adfree）
    * */
    val vipAdFreeFUrl = "http://test-goods.vip-shop.example/transfer?f=%2Factivity%2FvipFunc%3Ffrom%3Dadfree"

    /*
    * VIP 助手
    * */
    val vipAidesUrl = "http://test-goods.vip-shop.example/transfer?f=%2Factivity%2FvipFunc%3Ffrom%3Dassistant"

    /*
    * VIP连续图
    * */
    val vipGraphicUrl: String get() = "http://goods.vip-shop.example/transfer?f=%2Factivity%2FvipFunc%3Ffrom%3Dmap"

    /*
    * VIP台风路径
    * */
    val vipTyphoonUrl: String get() = "http://goods.vip-shop.example/transfer?f=%2Factivity%2FvipFunc%3Ffrom%3Dtyphoon"


    /*
    * VIP播报员
    * */
    val vipVoiceUrl: String get() = "http://goods.vip-shop.example/transfer?f=%2Factivity%2FvipFunc%3Ffrom%3Dvoice"

}
