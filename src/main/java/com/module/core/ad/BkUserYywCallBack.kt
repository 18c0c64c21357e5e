/*
 * Callback for Yyw outcomes; onYywSucdess does nothing unless overridden.
 */
package com.module.core.ad

interface BkUserYywCallBack {
    fun onYywSucdess(giftName: String?) {

    }
    fun onYywFinish()
    fun onYywDouble()
}
