/*
 * Switches the app's skin. If the skin's files already exist it applies the skin at once.
 * Otherwise it downloads the skin's Android animation archive into that skin's directory, unpacks
 * it with 7z on an IO coroutine, deletes the archive and then applies the skin. Applying passes
 * the skin type to the OSS delegate, caches the background color and default flag, and posts a
 * ChangeSkinEvent. Download, extraction and apply results reach the callbacks through the
 * activity's UI thread, but a bad URL fails on the caller's thread.
 */
package com.module.wallpaper.helper

import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.ossservice.service.OssServerDelegate
import com.zalrilor.libary.utils.log.TsLog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnDownloadListener
import com.hjq.http.model.HttpMethod
import com.hzy.lib7z.IExtractCallback
import com.hzy.lib7z.Z7Extractor
import com.jess.arms.utils.ToastUtils
import com.module.wallpaper.request.getSkinList
import com.module.wallpaper.util.BkSkinCacheUtil
import com.service.wallpaper.bean.BkSkinBean
import com.service.wallpaper.event.ChangeSkinEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

object SkinHelper {
    /**
     * Resolved through ARouter on first access and handled as nullable; with no delegate the
     * existence check below never passes, so every call takes the download path.
     */
    private val ossServerDelegate by lazy {
        ARouter.getInstance().navigation(OssServerDelegate::class.java)
    }

    /**
     * Shared by the immediate path and the post-extraction path, so both leave the cache and
     * listeners in the same state; the event carries the new background color.
     */
    private fun changeSkinType(
        data: BkSkinBean
    ) {
        ossServerDelegate?.changeSkinType(data.skinType)
        BkSkinCacheUtil.saveSkinMainBackgroundColor(data.backgroundColor)
        BkSkinCacheUtil.saveIsDefaultSkin(data.isDefaultSkin)
        EventBus.getDefault().post(ChangeSkinEvent(data.backgroundColor))
    }

    fun changeSkin(
        activity: FragmentActivity?,
        data: BkSkinBean,
        successBlock: (() -> Unit)? = null,
        failBlock: (() -> Unit)? = null,
        progressBlock: ((progress: Int) -> Unit)? = null
    ) {
        if (activity == null) return
        // Comparing the nullable result to true treats a missing delegate the same as a missing
        // skin.
        if (
            ossServerDelegate?.checkSkinExists(data.skinType) == true
        ) {
            changeSkinType(data)
            successBlock?.invoke()
        } else {
            val downloadUrl = data.animationResouceAndroid
            if (downloadUrl.isNullOrBlank()) {
                ToastUtils.setToastStrShort("数据出错")
                failBlock?.invoke()
                return
            }
            // Any string starting with "http" passes, which already covers "https"; anything else,
            // such as a bare file name, gets the error toast and failBlock.
            if (downloadUrl.startsWith("http") || downloadUrl.startsWith("https")) {
                // With no content disposition or MIME type, the name comes from the URL path, e.g.
                // ".../skin.7z" gives "skin.7z".
                val name = URLUtil.guessFileName(downloadUrl, null, null)
                // The archive is saved inside the skin's own directory, because extraction later
                // unpacks into the archive's parent folder.
                EasyHttp.download(activity)
                    .method(HttpMethod.GET)
                    .file(File(ossServerDelegate?.getSkinPath(data.skinType) ?: "", name))
                    .url(downloadUrl)
                    .listener(object : OnDownloadListener {
                        // The download listener may run off the main thread, so progress is
                        // re-posted to the UI thread before progressBlock sees it.
                        override fun onDownloadProgressChange(file: File?, progress: Int) {
                            TsLog.e("SkinHelper", "onDownloadProgressChange: ${file} $progress")
                            activity.runOnUiThread {
                                progressBlock?.invoke(progress)
                            }
                        }

                        override fun onDownloadSuccess(file: File?) {
                            TsLog.e("SkinHelper", "onDownloadSuccess: ${file}")
                            // 解压动画包
                            if (file == null) {
                                activity.runOnUiThread {
                                    failBlock?.invoke()
                                }
                                return
                            }
                            // If the file has no parent, or the existence check below fails,
                            // neither successBlock nor failBlock is called.
                            val outPath = file.parentFile?.absolutePath ?: return
                            if (file.exists()) {
                                // Extraction blocks, so it runs on the IO dispatcher rather than
                                // in the download callback.
                                GlobalScope.launch(Dispatchers.IO) {
                                    Z7Extractor.extractFile(file.path, outPath, object : IExtractCallback {
                                        override fun onError(errorCode: Int, message: String?) {
                                            TsLog.e("SkinHelper", "onError: ")
                                            activity.runOnUiThread {
                                                failBlock?.invoke()
                                            }
                                        }

                                        override fun onGetFileNum(fileNum: Int) {
                                            TsLog.e("SkinHelper", "onGetFileNum: ")
                                        }

                                        override fun onProgress(name: String?, size: Long) {
                                            TsLog.e("SkinHelper", "onProgress: ")
                                        }

                                        override fun onStart() {
                                            TsLog.e("SkinHelper", "onStart: ")
                                        }

                                        override fun onSucceed() {
                                            TsLog.e("SkinHelper", "onSucceed: ")
                                            // Only the unpacked files are kept, so the archive
                                            // does not stay in the skin folder.
                                            if (file.exists()) {
                                                file.delete()
                                            }
                                            // The skin is applied on the UI thread so the event
                                            // and successBlock run there, after extraction has
                                            // finished.
                                            activity.runOnUiThread {
                                                changeSkinType(data)
                                                successBlock?.invoke()
                                            }
                                        }

                                    })
                                }
                            }
                        }

                        override fun onDownloadFail(file: File?, throwable: Throwable?) {
                            TsLog.e("SkinHelper", "onDownloadFail: ${file} ${throwable}")
                            activity.runOnUiThread {
                                failBlock?.invoke()
                            }
                        }
                    })
                    .start()
            } else {
                ToastUtils.setToastStrShort("数据出错")
                failBlock?.invoke()
                return
            }
        }
    }

    /**
     * Re-applies the default skin only when the cache says the default is selected. A null result
     * or a list with no default skin does nothing, and no callbacks are passed, so failures
     * surface only as toasts or logs.
     */
    fun checkAndChangeSkin(
        activity: FragmentActivity?
    ) {
        if (activity == null) return
        getSkinList { result ->
            result?.let { list ->
                val defaultSkin = list.firstOrNull { it.isDefaultSkin } ?: return@let
                val isDefaultSkin = BkSkinCacheUtil.getIsDefaultSkin()
                if (isDefaultSkin) {
                    changeSkin(activity, defaultSkin)
                }
            }
        }
    }
}
