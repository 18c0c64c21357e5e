package com.service.video

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Video feedback, found through ARouter.
 */
interface BkFeedbackService : IProvider {

    /**
     * Shows the dialog that asks for the permissions the feedback needs; a null activity shows
     * nothing.
     */
    fun showPermissionDialog(activity: Activity?)
}
