/*
 * Runs a background download of a new version on the IntentService worker thread, which handles
 * one intent at a time. For each intent it first promotes itself to a foreground service with a
 * download notification, then reads an OsDownLoadBean extra and passes its path, size and type to
 * OsOssManager. It does this only if the bean has a file path and a type, DownloadConfig has a
 * context and no download is in progress. DownloadConfig is the state it shares with the rest of
 * the code.
 */
package com.jalriria.upgrade.services

import android.annotation.TargetApi
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jalriria.upgrade.bean.OsDownLoadBean
import com.jalriria.upgrade.oss.OsOssManager
import unnamed.DownloadConfig
import unnamed.Logger

/**
 * 后台下载新版本, 耗时任务一般都采用IntentService处理
 */
class OsSilentDownloadService : IntentService(DOWNLOAD_SERVICE_NAME) {

    private lateinit var mNotificationManager: NotificationManager
    private lateinit var mBuilder: NotificationCompat.Builder

    /**
     * 延长下载进程优先级
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun silentForegroundNotification() {
        val channelId = "rq_download_apk"
        val channelName = "通知"
        // Both lateinit fields are first assigned here, so no other code may read them before this
        // method has run.
        mNotificationManager = baseContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mBuilder = NotificationCompat.Builder(baseContext)
            .setSmallIcon(android.R.drawable.stat_sys_download)
        val notifyId = 7777
        try {
            // Below Android O nothing is posted and the service is not made foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(channelId, channelName, importance)

                mChannel.enableLights(false)
                mChannel.enableVibration(false)
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                mNotificationManager.createNotificationChannel(mChannel)
                mBuilder.setChannelId(channelId)
                mBuilder.setAutoCancel(false)
                val mManager = NotificationManagerCompat.from(this)
                // The same id is used for the posted notification and for startForeground, so both
                // refer to one notification entry.
                mManager.notify(notifyId, mBuilder.build())
                //延长下载进程优先级
                startForeground(notifyId, mBuilder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If channel setup or posting threw, this only retries the foreground promotion, using
            // the builder as far as it was configured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(notifyId, mBuilder.build())
            }
        }

    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            Logger.log("dkk", "==>> SilentDownloadService")
            //延长下载进程优先级
            silentForegroundNotification()
            // The bean is stored under the same constant that names the service, so callers must
            // use DOWNLOAD_SERVICE_NAME as the extra key.
            val osDownLoadBean = intent.getParcelableExtra(DOWNLOAD_SERVICE_NAME) as OsDownLoadBean?
            if (osDownLoadBean != null && DownloadConfig.context != null &&
                !TextUtils.isEmpty(osDownLoadBean.ossFilePath) && !TextUtils.isEmpty(osDownLoadBean.downLoadType) &&
                !DownloadConfig.isDownloading
            ) {
                // Set before the download call, so later intents queued to this service skip the
                // download while the flag stays true.
                DownloadConfig.isDownloading = true
                val ossManager = OsOssManager.getInstance(DownloadConfig.context)
                ossManager?.downLoad(
                    osDownLoadBean.ossFilePath,
                    osDownLoadBean.fileSize,
                    osDownLoadBean.downLoadType!!
                )
            }
        }
    }

    companion object {

        const val DOWNLOAD_SERVICE_NAME = "DownloadIntentService"
    }
}
