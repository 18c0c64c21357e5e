/*
 * Single-method callback that XtProtocolHelper invokes once the user agrees.
 */
package com.dallatro.main.modules.helper

interface ProtocolCallback {
    fun onAgreeClick()
}
