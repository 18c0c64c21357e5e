/*
 * Receives clip completion and the milliseconds remaining in the playback countdown.
 */
package com.component.ai.interfaces

interface BkAiCallBack {
    fun playComplete()
    fun onProgressListener(curTime: Long)
}
