/*
 * Routes feedback calls to their pages and keeps the reply state that the reply card depends on.
 * init triggers requestFeedbackReplyResult, which stores an id through BkConfigHelper.
 * canShowFeedbackReplyDialog then reads that stored id, so it reflects only the last successful
 * request.
 */
package com.module.suggestions.impl

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.response.TsBaseResponse
import com.dallatro.main.modules.feedback.mvp.ui.activity.BkFeedBackActivity
import com.module.suggestions.ui.activity.BkFeedbackDetailActivity
import com.module.suggestions.ui.widght.BkFeedbackReplyDialog
import com.module.suggestions.util.BkConfigHelper
import com.service.feedback.BkHelperFeedbackRoute
import com.service.feedback.BkHelperFeedbackService
import com.zalrilor.netlibrary.OsOkHttpWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.DismissListener
import unnamed.FeedbackApi
import unnamed.RxErrorHandlerBuilder

/**
 * The help and feedback pages, and the card that tells the user a feedback has been answered.
 */
@Route(path = BkHelperFeedbackRoute.PATH)
class BkHelperFeedbackServiceImpl : BkHelperFeedbackService {

    /**
     * Asks once per run whether a feedback got a reply (the start looks this service up early).
     */
    override fun init(context: Context?) {
        // With a null context nothing is requested and the stored id stays as it was.
        context?.let { requestFeedbackReplyResult(it) }
    }

    override fun turnToHelperFeedbackPage(mContext: Context) {
        val intent = Intent(mContext, BkFeedBackActivity::class.java)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (mContext !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        mContext.startActivity(intent)
    }

    override fun turnToFeedbackDetail(mContext: Context, id: Int) {
        BkFeedbackDetailActivity.startActivity(mContext, id)
    }

    /**
     * True only for a positive stored id; 0, the default, means no answered feedback.
     */
    override fun canShowFeedbackReplyDialog(): Boolean = BkConfigHelper.getFeedbackReply() > 0

    /**
     * Keeps the id of the feedback the server has answered (0: none), for the reply card.
     */
    override fun requestFeedbackReplyResult(mContext: Context) {
        // The non-null assertion throws if the wrapper has no Retrofit yet.
        OsOkHttpWrapper.getInstance().retrofit!!.create(FeedbackApi::class.java)
            .getFeedbackReply()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<TsBaseResponse<Int>>(
                RxErrorHandlerBuilder(mContext).build()
            ) {
                override fun onNext(response: TsBaseResponse<Int>) {
                    // A failed response or a request error leaves the stored id untouched; a
                    // successful response with null data stores 0 and so hides the card.
                    if (response.isSuccess) {
                        BkConfigHelper.saveFeedbackReplyResult(response.data ?: 0)
                    }
                }
            })
    }

    /**
     * The dismiss callback is handed to the card, and the card itself is returned as the view.
     */
    override fun getFeedbackReplyDialog(context: Context, callback: DismissListener): ViewGroup? =
        BkFeedbackReplyDialog(context, callback)
}
