/*
 * Adds a callback to the base state listener that reports whether the file already exists.
 */
package com.module.wallpaper.download

import unnamed.BaseStateListener

interface BkFileStateListener : BaseStateListener {
    fun fileExists(isExist: Boolean)
}
