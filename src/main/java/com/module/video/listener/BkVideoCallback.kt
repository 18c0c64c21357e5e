package com.module.video.listener

/**
 * Hears the news list under the videos: its scroll state and the tap asking for more.
 */
interface BkVideoCallback {
    fun onScrollStateChanged(newState: Int)

    fun onClickTabForMore()
}
