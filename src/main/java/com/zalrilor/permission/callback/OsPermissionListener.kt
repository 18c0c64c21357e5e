package com.zalrilor.permission.callback

/**
 * Outcome of a permission request: every permission granted, or the ones refused (those the user
 * refused for good come through onPermissionFailureWithAskNeverAgain).
 */
interface OsPermissionListener {

    fun onPermissionSuccess()

    fun onPermissionFailure(permissions: List<String>)

    fun onPermissionFailureWithAskNeverAgain(permissions: List<String>)
}
