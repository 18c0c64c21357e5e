/*
 * Route path string used to look up the help-and-feedback service.
 */
package com.service.feedback

object BkHelperFeedbackRoute {
    const val PATH = "/helperFeedback/service"
}
