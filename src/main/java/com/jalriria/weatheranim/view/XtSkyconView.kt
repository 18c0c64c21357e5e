/*
 * Inflates the skycon layout into itself when constructed and exposes the binding, so callers
 * reach the Lottie view directly; the binding is built once and never replaced.
 */
package com.jalriria.weatheranim.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalriria.weatheranim.databinding.XtLayoutSkyconViewBinding

/**
 * The small animated weather icon.
 */
class XtSkyconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = XtLayoutSkyconViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun getAnimViewBinding(): XtLayoutSkyconViewBinding = binding
}
