/*
 * Shows a preview image with three share targets and passes the chosen target to a share service
 * looked up through ARouter. The caller fills the companion fields, then starts the activity with
 * a serializable "previewModel" extra. onCreate sets up the views only when that extra is present;
 * without it the screen has no preview, no icons and no cancel handling. Each click sends a
 * BkOsShareParamModel holding the target code, the listener and either the file path or the
 * bitmap. onDestroy then empties the shared fields.
 */
package com.jalriria.component.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.jalriria.component.share.R
import com.jalriria.component.share.utils.BkOsStatusBarUtil
import com.zalrilor.share.data.BkOsShareParamModel
import com.zalrilor.share.data.OsSharePreviewParamModel
import com.zalrilor.share.listener.BkOsShareResultListener
import com.zalrilor.share.service.BkOsShareServerDelegate

class BkOsSharePreviewActivity: AppCompatActivity() {
    companion object {
        /**
         * Static hand-off that the caller sets before launching. onDestroy clears bitmap,
         * filePath and listener, so each launch must supply them again.
         */
        var bitmap: Bitmap? = null
        var filePath: String? = null
        var listener: BkOsShareResultListener? = null
    }

    /**
     * The service is resolved on first access, which is the first share click. If the lookup
     * returns null, every share click does nothing, because each call goes through ?.
     */
    val shareService: BkOsShareServerDelegate? by lazy {
        ARouter.getInstance().navigation(BkOsShareServerDelegate::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bk_os_share_activity_preview)
        BkOsStatusBarUtil.setTranslucent(this, 0)
        val previewParams = intent.getSerializableExtra("previewModel")
        if (previewParams != null) {
            // This cast throws ClassCastException if the extra is any other Serializable type.
            previewParams as OsSharePreviewParamModel
            findViewById<ImageView>(R.id.icon_wechat).setImageResource(previewParams.wechatIcon)
            findViewById<ImageView>(R.id.icon_chat_friend).setImageResource(previewParams.chatFriendIcon)
            findViewById<ImageView>(R.id.icon_qq).setImageResource(previewParams.qqIcon)
            findViewById<TextView>(R.id.text_cancel).setOnClickListener {
                Tracker.onClick(it)
                finish()
            }
            // A bitmap supplied by the caller takes priority. Otherwise the file is decoded here
            // and stored in the companion field, so the bitmap branches below share this decoded
            // image until onDestroy.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(filePath)
            }
            findViewById<ImageView>(R.id.image_preview).setImageBitmap(bitmap)

            // Target code 1. The file path is sent whenever it is set, even if a bitmap was also
            // supplied; the bitmap is sent only when there is no path.
            findViewById<ImageView>(R.id.icon_wechat).setOnClickListener {
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.share(BkOsShareParamModel(
                        this@BkOsSharePreviewActivity, 1, osShareListener = listener, filePath = filePath
                    ))
                } else {
                    shareService?.share(BkOsShareParamModel(
                        this@BkOsSharePreviewActivity, 1, osShareListener = listener, bitmap = bitmap
                    ))
                }
            }
            // Same rule as above, with target code 2.
            findViewById<ImageView>(R.id.icon_chat_friend).setOnClickListener {
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.share(BkOsShareParamModel(
                        this@BkOsSharePreviewActivity, 2, osShareListener = listener, filePath = filePath
                    ))
                } else {
                    shareService?.share(BkOsShareParamModel(
                        this@BkOsSharePreviewActivity, 2, osShareListener = listener, bitmap = bitmap
                    ))
                }
            }
            // Same rule, with target code 5.
            findViewById<ImageView>(R.id.icon_qq).setOnClickListener {
                Tracker.onClick(it)
                if (filePath != null) {
                    shareService?.share(BkOsShareParamModel(
                        this@BkOsSharePreviewActivity, 5, osShareListener = listener, filePath = filePath
                    ))
                } else {
                    shareService?.share(BkOsShareParamModel(
                        this@BkOsSharePreviewActivity, 5, osShareListener = listener, bitmap = bitmap
                    ))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bitmap = null
        filePath = null
        listener = null
    }
}
