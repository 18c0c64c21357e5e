package com.module.suggestions.util

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * The feedback module's stored state: the id of the feedback whose reply the user has not read
 * yet (0 when there is none).
 */
object BkConfigHelper {

    private const val KEY_FEEDBACK_REPLY = "feedback_reply_id"

    fun getFeedbackReply(): Int = TsMmkvUtils.getInstance().getInt(KEY_FEEDBACK_REPLY, 0)

    fun saveFeedbackReplyResult(feedbackId: Int) {
        TsMmkvUtils.getInstance().putInt(KEY_FEEDBACK_REPLY, feedbackId)
    }
}
