/*
 * Reads the feedback id from the starting intent and fetches that thread from FeedbackApi off the
 * main thread. Back on the main thread, it appends one text line per message and one per reply to
 * the list layout. startActivity is the entry point that puts the id under KEY_FEEDBACK_ID.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.comm.common_sdk.base.response.TsBaseResponse
import com.module.suggestions.R
import com.module.suggestions.mvp.entity.BkFeedbackDetailBean
import com.zalrilor.netlibrary.OsOkHttpWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.FeedbackApi
import unnamed.RxErrorHandlerBuilder

/**
 * One feedback thread: the user's messages and the replies to them, read from the server.
 */
class BkFeedbackDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_FEEDBACK_ID = "feedback_id"

        fun startActivity(context: Context, feedbackId: Int) {
            val intent = Intent(context, BkFeedbackDetailActivity::class.java)
            intent.putExtra(KEY_FEEDBACK_ID, feedbackId)
            // Needed when the caller's context is not an Activity, because Android refuses the
            // start otherwise.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bk_activity_feedback_detail)
        val list = findViewById<LinearLayout>(R.id.feedback_detail_list)
        // An intent without the id asks for thread 0.
        OsOkHttpWrapper.getInstance().retrofit!!.create(FeedbackApi::class.java)
            .getMinorFeedbackList(intent.getIntExtra(KEY_FEEDBACK_ID, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<TsBaseResponse<List<BkFeedbackDetailBean>>>(
                RxErrorHandlerBuilder(this).build()
            ) {
                override fun onNext(response: TsBaseResponse<List<BkFeedbackDetailBean>>) {
                    // Lines go in server order, each message followed by its reply when one
                    // exists, and null data adds nothing. A null content still yields a line,
                    // formatted with an empty string.
                    response.data?.forEach { item ->
                        addLine(list, getString(R.string.bk_feedback_mine, item.content ?: ""))
                        item.replyContent?.let { addLine(list, getString(R.string.bk_feedback_reply, it)) }
                    }
                }
            })
    }

    /**
     * Each line is a plain TextView with default styling, appended at the end of the list.
     */
    private fun addLine(list: LinearLayout, text: String) {
        val line = TextView(this)
        line.text = text
        list.addView(line)
    }
}
