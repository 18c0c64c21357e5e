/*
 * Scroll callback contract; onClickTabForMore has an empty default, so implementers may skip it.
 */
package com.service.news.listener

interface BkOnScrollCallbackListener {
    //回调onScrollStateChanged事件
    fun onScrollStateChanged(newState: Int)

    /** 点击更多回调 */
    fun onClickTabForMore() {
    }
}
