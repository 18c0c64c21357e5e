/*
 * Lazily creates one builder and one window built on it, so init and getInstance share
 * configuration.
 */
package com.component.ai.floatwindow

object BkFloatWindow {

    private val builder: BkFloatBuilder by lazy {  BkFloatBuilder() }
    private val floatWindow: BkFloatWindowImpl by lazy { BkFloatWindowImpl(builder) }

    fun getInstance(): BkIFloatWindow = floatWindow

    fun init(): BkFloatBuilder = builder
}
