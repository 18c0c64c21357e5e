/*
 * Provider for opening help-and-feedback pages and the reply prompt; the prompt comes back as a
 * nullable ViewGroup, not a Dialog, so callers must check for null.
 */
package com.service.feedback

import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.template.IProvider

import unnamed.DismissListener

/**
 * 帮助与反馈页面
 */
interface BkHelperFeedbackService : IProvider {

    fun turnToHelperFeedbackPage(mContext: Context)

    fun turnToFeedbackDetail(mContext: Context, id: Int)

    fun canShowFeedbackReplyDialog(): Boolean

    fun requestFeedbackReplyResult(mContext: Context)

    fun getFeedbackReplyDialog(context: Context, callback: DismissListener): ViewGroup?


}
