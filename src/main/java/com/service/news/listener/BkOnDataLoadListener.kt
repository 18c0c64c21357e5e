/*
 * Callback contract with one method, called when data loading fails.
 */
package com.service.news.listener

interface BkOnDataLoadListener {
    //加载失败
    fun onLoadFailed()
}
