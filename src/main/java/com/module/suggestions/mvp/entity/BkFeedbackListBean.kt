package com.module.suggestions.mvp.entity

/**
 * One of the user's feedbacks in the list the server keeps (FeedbackApi.getMajorFeedbackList).
 * Nothing reads its fields yet.
 */
class BkFeedbackListBean
