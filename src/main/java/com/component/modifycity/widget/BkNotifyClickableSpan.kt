package com.component.modifycity.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "点击..." part of the no-push-permission tip: opens the system notification settings of
 * this app so the user can allow notifications.
 */
class BkNotifyClickableSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // Older systems have no per-app notification page; the app details page holds it.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Link colour, no underline.
        ds.color = Color.parseColor("#00A4F9")
        ds.isUnderlineText = false
    }
}
