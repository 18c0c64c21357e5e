/*
 * Shares images, web links and WeChat mini-program cards through the Umeng share SDK to WeChat, QQ
 * and QZone. An integer shareType on the parameter model selects the SHARE_MEDIA target, and
 * getShareTypeFromMedia turns the SDK's callback platform back into that integer before calling
 * the model's optional osShareListener. singleShare sends a plain image when title, desc and link
 * are all empty, and a web card otherwise. shareWeiXinApplets first requires WeChat to be
 * installed and a non-empty path. The companion holds the thumbnail width and a dp-to-pixel
 * helper.
 */
package com.jalriria.component.share.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.Toast
import com.zalrilor.share.data.BkOsShareParamModel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import java.io.File

class BkOsShareUtils {
    /**
     * @param msg 提示内容
     */
    fun showToast(mActivity: Activity, msg: String) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show()
    }


    /**
     * Codes 1 to 5 pick a platform; any other code, including 0 or negative values, falls back to
     * WeChat chat instead of failing.
     */
    private fun getSharePlatform(shareEntity: BkOsShareParamModel): SHARE_MEDIA {
        when(shareEntity.shareType) {
            1 -> {
                return SHARE_MEDIA.WEIXIN
            }
            2 -> {
                return SHARE_MEDIA.WEIXIN_CIRCLE
            }
            3 -> {
                return SHARE_MEDIA.WEIXIN_FAVORITE
            }
            4 -> {
                return SHARE_MEDIA.QZONE
            }
            5 -> {
                return SHARE_MEDIA.QQ
            }
            else -> {
                return SHARE_MEDIA.WEIXIN
            }
        }
    }

    /**
     * Reverse of getSharePlatform for callbacks: codes 1 to 5 come back unchanged, while WEIXIN
     * and every unlisted SDK platform report 1.
     */
    internal fun getShareTypeFromMedia(media: SHARE_MEDIA): Int {
        when(media) {
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                return 2
            }
            SHARE_MEDIA.WEIXIN_FAVORITE -> {
                return 3
            }
            SHARE_MEDIA.QQ -> {
                return 5
            }
            SHARE_MEDIA.QZONE -> {
                return 4
            }
            else -> {
                return 1
            }

        }
    }

    /**
     * 验证能否分享到指定平台，手机是否安装微信或者QQ
     */
    fun checkShare(mActivity: Activity, platform: SHARE_MEDIA): Boolean {
        val umShareAPI = UMShareAPI.get(mActivity)
        if (platform == SHARE_MEDIA.WEIXIN
            || platform == SHARE_MEDIA.WEIXIN_CIRCLE
        ) {
            // 判断手机是否安装微信客户端
            if (!umShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                showToast(mActivity, "请先安装微信")
                return false
            }
        } else if (platform == SHARE_MEDIA.QQ
            || platform == SHARE_MEDIA.QZONE
        ) {
            // 判断手机是否安装qq客户端
            if (BkOsAppInfoUtils.isAppInstalled(mActivity, "com.tencent.qqlite") || BkOsAppInfoUtils.isAppInstalled(mActivity, "com.tencent.mobileqq")) {
            } else {
                showToast(mActivity, "请先安装QQ")
                return false
            }
        }
        return true
    }


    /**
     * 单个分享
     */
    fun singleShare(
        mShareEntity: BkOsShareParamModel?
    ) {
        if (mShareEntity == null || mShareEntity.activity == null) {
            return
        }
        // Despite its name, platform holds the Activity, which is passed as the context to UMImage
        // and ShareAction.
        val platform = mShareEntity.activity
        val umImage: UMImage
        var thumb: Bitmap? = mShareEntity.bitmap
        // A file path takes priority over bitmap and supplies both the shared image and its
        // decoded thumbnail source; otherwise bitmap serves as both.
        if (mShareEntity.filePath != null) {
            val url = mShareEntity.filePath
            umImage = UMImage(platform, File(url))
            thumb = BitmapFactory.decodeFile(url)
        } else {
            umImage = UMImage(platform, thumb)
        }
        // A failed decode or missing bitmap ends the method silently, before any callback, even
        // when the web-card branch would have been taken.
        if (thumb == null) {
            return
        }
        val targetBitmap: Bitmap
        // Fixes the width at THUMB_SIZE and keeps the aspect ratio: a 600x400 image becomes
        // 150x100 (400f / 600 * 150). Float division stops the height from truncating to zero.
        targetBitmap = Bitmap.createScaledBitmap(
            thumb, THUMB_SIZE, (thumb.height.toFloat()
                    / thumb.width * THUMB_SIZE).toInt(), true
        )
        val umThumb = UMImage(platform, targetBitmap)
        umImage.setThumb(umThumb)
        umImage.compressStyle = UMImage.CompressStyle.QUALITY
        // Forwards each SDK event to osShareListener with the platform turned into its integer
        // code; a null listener drops the event.
        val mShareListener: UMShareListener = object : UMShareListener {
            override fun onResult(platform: SHARE_MEDIA) {
                if (mShareEntity.osShareListener != null) {
                    mShareEntity.osShareListener!!.onResult(getShareTypeFromMedia(platform))
                }
            }

            override fun onError(
                platform: SHARE_MEDIA,
                t: Throwable
            ) {
                if (mShareEntity.osShareListener != null) {
                    mShareEntity.osShareListener!!.onError(getShareTypeFromMedia(platform), t)
                }
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                if (mShareEntity.osShareListener != null) {
                    mShareEntity.osShareListener!!.onCancel(getShareTypeFromMedia(platform))
                }
            }

            override fun onStart(platform: SHARE_MEDIA) {
                if (mShareEntity.osShareListener != null) {
                    mShareEntity.osShareListener!!.onStart(getShareTypeFromMedia(platform))
                }
            }
        }

        // Any non-empty title, desc or link switches to a web card, whose thumbnail comes from
        // imgUrls rather than the scaled bitmap.
        if (TextUtils.isEmpty(mShareEntity.title) && TextUtils.isEmpty(
                mShareEntity.desc
            ) && TextUtils.isEmpty(mShareEntity.link)
        ) {
            ShareAction(platform)
                .setPlatform(getSharePlatform(mShareEntity))
                .setCallback(mShareListener)
                .withMedia(umImage)
                .share()
        } else {
            val umWeb = UMWeb(mShareEntity.link)
            umWeb.setThumb(UMImage(platform, mShareEntity.imgUrls))
            umWeb.setTitle(mShareEntity.title)
            umWeb.setDescription(mShareEntity.desc)
            ShareAction(platform)
                .setPlatform(getSharePlatform(mShareEntity))
                .setCallback(mShareListener) //分享图片及链接
                .withMedia(umWeb)
                .share()
        }


    }


    /**
     * 分享微信小程序
     */
    fun shareWeiXinApplets(shareEntity: BkOsShareParamModel?, weixinAppletId: String) {
        if (shareEntity == null || shareEntity.activity == null) {
            return
        }
        // A missing WeChat client shows a toast through checkShare and aborts.
        if (!checkShare(
                shareEntity.activity!!,
                SHARE_MEDIA.WEIXIN
            )
        ) {
            return
        }
        var mini: UMMin
        // The return inside this if-expression leaves the whole function, so the mini-program is
        // built only with a non-empty path.
        val path = if (TextUtils.isEmpty(shareEntity.path)) {
            return
        } else {
            shareEntity.path
        }
        // The same path is passed to the constructor and to setPath.
        mini = UMMin(path)
        mini.setPath(shareEntity.path)
        //小程序原始id，在微信平台查询
        mini.userName = weixinAppletId
        if (!TextUtils.isEmpty(shareEntity.title)) {
            mini.title = shareEntity.title
        }
        if (!TextUtils.isEmpty(shareEntity.desc)) {
            mini.setDescription(shareEntity.desc)
        }
        //小程序消息封面图片
        if (shareEntity.cover != null) {
            mini.setThumb(UMImage(shareEntity.activity, shareEntity.cover!!))
        }
        // When both cover and bitmap are set, bitmap wins because it is set last.
        if (shareEntity.bitmap != null) {
            mini.setThumb(UMImage(shareEntity.activity, shareEntity.bitmap))
        }
        // Same forwarding adapter as in singleShare.
        val mShareListener: UMShareListener = object : UMShareListener {
            override fun onResult(platform: SHARE_MEDIA) {
                if (shareEntity.osShareListener != null) {
                    shareEntity.osShareListener!!.onResult(getShareTypeFromMedia(platform))
                }
            }

            override fun onError(
                platform: SHARE_MEDIA,
                t: Throwable
            ) {
                if (shareEntity.osShareListener != null) {
                    shareEntity.osShareListener!!.onError(getShareTypeFromMedia(platform), t)
                }
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                if (shareEntity.osShareListener != null) {
                    shareEntity.osShareListener!!.onCancel(getShareTypeFromMedia(platform))
                }
            }

            override fun onStart(platform: SHARE_MEDIA) {
                if (shareEntity.osShareListener != null) {
                    shareEntity.osShareListener!!.onStart(getShareTypeFromMedia(platform))
                }
            }
        }
        // Always targets WeChat chat, whatever shareType says.
        val shareAction = ShareAction(shareEntity.activity)
            .setPlatform(
                SHARE_MEDIA.WEIXIN
            )
            .setCallback(mShareListener)
        shareAction.withMedia(mini)
        shareAction.share()
    }

    companion object {
        /**
         * Thumbnail width in pixels used by singleShare.
         */
        private const val THUMB_SIZE = 150
        /**
         * dp和像素转换
         */
        @JvmStatic
        fun dp2px(context: Context, dp: Int): Int {
            val scale = context.resources.displayMetrics.density
            // Rounds half away from zero: 3 dp at density 2.625 gives 7.875 + 0.5 = 8.375, so 8;
            // -3 dp gives -8.375, which toInt truncates toward zero to -8.
            return (dp * scale + if (dp >= 0) 0.5f else -0.5f).toInt()
        }
    }
}
