package com.component.modifycity.callbacks

/**
 * A fragment that wants the back press before its activity.
 */
interface BkFragmentBackHandler {
    /**
     * @return true when the fragment handled the back press
     */
    fun onBackPressed(): Boolean
}
