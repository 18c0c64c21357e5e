package com.comm.common_res.resUtils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * Colour value of a colour resource. Java calls it as TsContextUtilKt.color(context, id).
 */
fun color(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/**
 * Same as [color], as an extension. Its JVM name differs so both forms can live in this file.
 */
@JvmName("colorOfContext")
fun Context.color(@ColorRes id: Int): Int = color(this, id)

/**
 * Size of a dimension resource in whole pixels.
 */
fun Context.px(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
