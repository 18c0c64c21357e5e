/*
 * Extension helpers for view and Lottie animations. enterAnimation loads an animation resource,
 * overrides its timing and fill settings, starts it on the view and returns it so the caller can
 * attach listeners or cancel it. startAnim loops a Lottie asset forever. Once playback passes
 * startFrame, it narrows the loop to startFrame through the composition's end frame, so later
 * repeats skip the earlier frames.
 */
package com.comm.common_sdk.helper

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AnimRes
import com.airbnb.lottie.LottieAnimationView
import com.comm.common_sdk.R

fun View.enterAnimation(
    @AnimRes id: Int = R.anim.ts_dialog_enter_scale_anim,
    duration: Long = 500,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    fillAfter: Boolean = true
): Animation {
    val enterAnim = AnimationUtils.loadAnimation(context, id)
    enterAnim.duration = duration
    enterAnim.interpolator = interpolator
    enterAnim.fillAfter = fillAfter
    this.startAnimation(enterAnim)
    return enterAnim
}


fun LottieAnimationView.startAnim(
    startFrame: Int = 0, imageAssetsFolder: String, assetName: String
) {
    // This loops until stopped; the frame range is narrowed later by the listener.
    repeatCount = ValueAnimator.INFINITE
    this.imageAssetsFolder = imageAssetsFolder
    setAnimation(assetName)
    playAnimation()
    // Once playback passes startFrame, restrict the loop to start from it
    addAnimatorUpdateListener { valueAnimator ->
        try {
            val value = valueAnimator.animatedValue
            // A non-Float value counts as progress 0, which maps to the composition's first frame.
            val progress = if (value is Float) value else 0f
            val composition = composition
            composition?.let {
                // Example: with composition startFrame 0, durationFrames 120 and progress 0.5, the
                // frame is 60. If startFrame is 30, then 60 > 30, so the range becomes
                // 30..endFrame.
                val currentFrame = it.startFrame + progress * it.durationFrames
                val endFrame = it.endFrame
                if (currentFrame > startFrame) {
                    val minStartFrame = startFrame
                    val frame = endFrame.toInt()
                    setMinAndMaxFrame(minStartFrame, frame)
                }
            }
        } catch (e: Exception) {
            // Errors in the listener are printed and swallowed, so playback keeps going.
            e.printStackTrace()
        }
    }
}
