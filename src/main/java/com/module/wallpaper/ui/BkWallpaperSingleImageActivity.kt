/*
 * Shows one wallpaper image whose URL and licence type arrive as intent extras, caches it under
 * the app files directory and applies it through WallpaperUtils. initView fills the shared data
 * bean and calls checkAndDownLoadFile, which either shows an existing local file or starts
 * downloadFile. downloadFile wraps the UI listener from getFileStateListener so data.imagePath is
 * recorded before the UI hears of success. The set buttons do nothing until imagePath is filled,
 * and a failed download sets retry so a tap on the progress area starts over.
 */
package com.module.wallpaper.ui

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.webkit.URLUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.resUtils.setMarginTop
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.mvvm.activity.BkBaseBusinessActivity
import com.component.statistic.helper.BkWallpaperStatisticHelper
import com.jess.arms.utils.ToastUtils
import com.module.wallpaper.databinding.BkActivityWallpaperSingleImageBinding
import com.module.wallpaper.download.BkFileStateListener
import com.service.user.BkUserService
import com.service.wallpaper.bean.BkWallpaperBean

import java.io.File

import unnamed.FileDownloader
import unnamed.ImageLoadHelper
import unnamed.ImmersiveHelper
import unnamed.MemberState
import unnamed.StatusBarHelper
import unnamed.WallpaperUtils

@Route(path = "/wallpaper/BkWallpaperSingleImageActivity")
class BkWallpaperSingleImageActivity : BkBaseBusinessActivity<BkActivityWallpaperSingleImageBinding>() {

    companion object {
        const val PERMISSION_REQUEST_CODE = 100
        const val EXTRA_URL = "url"
        const val EXTRA_LICENCE_TYPE = "licenceType"
    }

    /**
     * Set by a failed download and cleared after the progress area is tapped, so only a tap after
     * a failure restarts the download.
     */
    var retry = false
    /**
     * Shared by all callbacks: resourceUrl and chargeFlag come from the intent, and in this class
     * imagePath is written only by a successful download.
     */
    var data = BkWallpaperBean()
    /**
     * Resolved through ARouter on first use; if none is found it stays null and the safe calls
     * below do nothing.
     */
    private val userService: BkUserService? by lazy {
        ARouter.getInstance().navigation(BkUserService::class.java)
    }

    /**
     * True only when the bean demands VIP and the current member is not one; the set buttons then
     * call openPrivacy instead of applying the wallpaper.
     */
    private fun checkVip(): Boolean {
        return data.needVip() && !MemberState.getInstance().isVip
    }

    override fun initView() {
        // With no extras chargeFlag falls back to 0, and a missing url returns before any listener
        // is attached, leaving the screen without handlers.
        data.resourceUrl = intent.extras?.getString("url")
        data.chargeFlag = intent.extras?.getInt("licenceType") ?: 0
        if (data.resourceUrl == null) {
            ToastUtils.setToastStrShort("数据传输错误")
            return
        }
        ImmersiveHelper.setImmersive(this, false, true)
        checkAndDownLoadFile()
        binding.vFinish.setMarginTop(StatusBarHelper.getStatusBarHeight(this))
        binding.vFinish.setOnFastDoubleClickListener {
            finish()
        }
        binding.rlDownloadProgress.setOnFastDoubleClickListener {
            if (retry) {
                checkAndDownLoadFile()
                retry = false
            }
        }
        binding.tvSetWallpaper.setOnFastDoubleClickListener {
            // Nothing happens until a download has filled imagePath; this button passes mode 0 and
            // the lock button passes mode 1.
            if (data.imagePath.isNullOrBlank()) {
                return@setOnFastDoubleClickListener
            }
            if (checkVip()) {
                userService?.openPrivacy(this)
                return@setOnFastDoubleClickListener
            }
            WallpaperUtils.setWallpaperWithMode(this, data.imagePath, 0)
            BkWallpaperStatisticHelper.wallpaperPageClick("设为桌面壁纸")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvSetLock.visibility = View.VISIBLE
        } else {
            binding.tvSetLock.visibility = View.GONE
        }
        binding.tvSetLock.setOnFastDoubleClickListener {
            if (data.imagePath.isNullOrBlank()) {
                return@setOnFastDoubleClickListener
            }
            if (checkVip()) {
                userService?.openPrivacy(this)
                return@setOnFastDoubleClickListener
            }
            WallpaperUtils.setWallpaperWithMode(this, data.imagePath, 1)
            BkWallpaperStatisticHelper.wallpaperPageClick("设为锁屏壁纸")
        }
        BkWallpaperStatisticHelper.wallpaperPageShow()
    }

    /**
     * Reports the file state before downloading so the UI can preview. No path, or a path whose
     * file is gone, shows the progress area with the remote URL and starts a download. An existing
     * file is shown directly.
     */
    fun checkAndDownLoadFile() {
        val fileStateListener = getFileStateListener()
        if (data.imagePath.isNullOrBlank()) {
            fileStateListener.fileExists(false)
            downloadFile(fileStateListener)
        } else {
            val e = File(data.imagePath).exists()
            fileStateListener.fileExists(e)
            if (!e) {
                downloadFile(fileStateListener)
            }
        }
    }

    fun downloadFile(fileStateListener: BkFileStateListener) {
        // The name comes from the URL, so one ending in /sea.jpg gives sea.jpg, and the file goes
        // into wallpaper/ under the app files directory.
        val fileName = URLUtil.guessFileName(data.resourceUrl, null, null)
        val downloader = FileDownloader.Builder(this, data.resourceUrl)
            .setFileName(fileName)
            .setDirectory(filesDir?.absolutePath + "/wallpaper/")
            .build()
        downloader.start(object : BkFileStateListener {
            override fun fileExists(e: Boolean) {
                fileStateListener.fileExists(e)
            }

            override fun progress(currentOffset: Long, totalLength: Long) {
                fileStateListener.progress(currentOffset, totalLength)
            }

            override fun taskCancel() {
                fileStateListener.taskCancel()
            }

            // imagePath must be set before forwarding, because the UI listener's success branch
            // loads data.imagePath.
            override fun taskEnd(isSuccess: Boolean) {
                if (isSuccess) {
                    data.imagePath = downloader.filePath
                }
                fileStateListener.taskEnd(isSuccess)
            }

            override fun taskStart() {
                fileStateListener.taskStart()
            }

        })
    }

    /**
     * A new listener per call; every UI change goes through runOnUiThread so it happens on the
     * main thread whichever thread the downloader reports from.
     */
    fun getFileStateListener() = object : BkFileStateListener {
        override fun fileExists(e: Boolean) {
            runOnUiThread {
                binding.rlDownloadProgress.visibility = if (e) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (e) {
                    ImageLoadHelper.loadImage(
                        this@BkWallpaperSingleImageActivity,
                        binding.ivImage,
                        data.imagePath,
                        null
                    )
                } else {
                    ImageLoadHelper.loadImage(
                        this@BkWallpaperSingleImageActivity,
                        binding.ivImage,
                        data.resourceUrl,
                        null
                    )
                }
            }
        }

        override fun progress(currentOffset: Long, totalLength: Long) {
            runOnUiThread {
                // Integer percent with a zero guard: 512 of 2048 bytes gives 51200 / 2048 = 25,
                // shown as 25%; a zero total leaves the text unchanged.
                if (totalLength != 0L) {
                    binding.tvDownloadProgress.text = (currentOffset * 100 / totalLength).toString() + "%"
                }
            }
        }

        override fun taskCancel() {
        }

        // Success hides the progress area and shows the local file; failure keeps it visible with
        // retry text and arms the retry flag.
        override fun taskEnd(isSuccess: Boolean) {
            if (isSuccess) {
                runOnUiThread {
                    binding.rlDownloadProgress.visibility = View.GONE
                    ImageLoadHelper.loadImage(this@BkWallpaperSingleImageActivity, binding.ivImage, data.imagePath, null)
                }
            } else {
                runOnUiThread {
                    binding.rlDownloadProgress.visibility = View.VISIBLE
                    binding.tvDownloadProgress.text = "重试"
                    retry = true
                }
            }
        }

        override fun taskStart() {
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant re-runs the file check; a denial or empty result shows a toast and closes the
        // screen.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An interrupted request delivers an empty result array
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkAndDownLoadFile()
            } else {
                ToastUtils.setToastStrShort("使用壁纸需要存储权限")
                finish()
            }
        }
    }
}
