package com.module.suggestions.mvp.entity

/**
 * One message of a feedback thread (FeedbackApi.getMinorFeedbackList): the user's text and the
 * service's reply, which is null until one is written.
 */
class BkFeedbackDetailBean {
    var content: String? = null
    var replyContent: String? = null
}
