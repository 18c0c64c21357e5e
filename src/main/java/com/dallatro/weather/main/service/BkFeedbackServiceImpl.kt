package com.dallatro.weather.main.service

import android.Manifest
import android.app.Activity
import android.content.Context

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.video.BkFeedbackService

import unnamed.PermissionUtils

/**
 * Video feedback service of the weather module, found through ARouter.
 */
@Route(path = "/feedback/video")
class BkFeedbackServiceImpl : BkFeedbackService {

    override fun init(context: Context?) {
    }

    /**
     * Asks for the permissions the feedback needs (phone state, storage) that are not granted
     * yet; the system shows its dialog for them. Nothing is shown when all are granted.
     */
    override fun showPermissionDialog(activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val missing = PERMISSIONS.filter { !PermissionUtils.hasPermission(activity, it) }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    companion object {
        private const val REQUEST_CODE = 10001

        private val PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
