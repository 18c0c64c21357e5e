package com.service.upgrade.listener

/**
 * Outcome of a version check: isShow is true when the new-version dialog was shown.
 */
interface OsShowNewDialogCallback {
    fun onShowNewDialog(isShow: Boolean)
}
