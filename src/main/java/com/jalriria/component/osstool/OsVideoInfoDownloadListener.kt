/*
 * Hands the result of a video file download to an optional video listener. On failure or success
 * it clears the shared downloading flag in the OsVideoDownloadListener singleton and then calls
 * onComplete. On success it passes the local file path, and on failure it passes null. Progress is
 * only logged.
 */
package com.jalriria.component.osstool

import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.jalriria.osscore.listeners.OsFileDownloadListener
import com.jalriria.osscore.listeners.OsVideoDownloadListener
import com.jalriria.osscore.utils.OsLog
import com.jalriria.ossservice.listener.OsVideoDownListener

import unnamed.DownloadEvent

/****************************************
 * 功    能： 视频信息下载监听类
 *          1. 实现下载文件监听器-OsFileDownloadListener
 *          2. 实现了文件下载的回调方法，包括下载成功和下载失败
 *****************************************/
class OsVideoInfoDownloadListener(private val videoDownListener: OsVideoDownListener?)
    : OsFileDownloadListener {
    /*
    *  回调函数，当下载失败时调用
    *  @param errorCode 错误码
    *  @param message 错误信息
    */
    override fun onFailed(errorCode: String?, message: String?) {
        OsLog.e(
            "OsVideoHelper",
            "文件下载失败 ->errorCode:" + errorCode + ",message:" + message + ",currentThreadName:" + Thread.currentThread().name
        )

        // The shared flag is cleared only when a listener was supplied; with a null listener a
        // failure is just logged and nothing else changes.
        videoDownListener?.
            let {
                OsVideoDownloadListener.getInstance().setDownloading(false)
                // Failure is reported through the same onComplete as success, with null in place
                // of the file path.
                it.onComplete(null)
            }
    }

    /*
    *  回调函数，当下载进度发生变化时调用
    *  @param progress 当前下载进度
    *  @param totalSize 文件总大小
    */
    override fun onProgress(progress: Long, totalSize: Long) {
        OsLog.d(
            "OsVideoHelper",
            "文件下载中：,progress:" + progress + ",totalSize:" + totalSize
        )
    }

    /*
    *  回调函数，当下载成功时调用
    *  @param getObjectResult 对象结果
    *  @param filePathName 文件路径
    */
    override fun onSuccess(getObjectResult: GetObjectResult?, filePathName: String?) {
        OsLog.d(
            "OsVideoHelper",
            "文件下载成功：,filePathName:" + filePathName + ",currentThreadName:" + Thread.currentThread().name
        )

        videoDownListener?.
            let {
                // Because the flag is cleared before onComplete, any check of the video
                // downloading state made from inside the listener already sees it cleared.
                OsVideoDownloadListener.getInstance().setDownloading(false)
                it.onComplete(filePathName)
            }
    }

    override fun onSuccess(downloadEvent: DownloadEvent?, filePathName: String?) {
    }
}
