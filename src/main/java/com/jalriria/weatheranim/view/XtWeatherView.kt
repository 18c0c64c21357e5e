package com.jalriria.weatheranim.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalriria.weatheranim.databinding.XtLayoutWeatherViewBinding

/**
 * The weather background: the skin's common background, the still background, and two sets
 * (current and next) of background image, back animation and front animation that cross-fade
 * when the weather changes.
 */
class XtWeatherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = XtLayoutWeatherViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun getAnimViewBinding(): XtLayoutWeatherViewBinding? = binding
}
