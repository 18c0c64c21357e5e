/*
 * Crossfades two views when the weather background changes: the current view fades from opaque to
 * transparent while the target view fades in, both over 1500 ms. When the outgoing fade ends, its
 * listener pins that view at alpha 0 and stops the Lottie view chosen by isUserTarget. Both
 * AnimationSets are kept in fields so that cancel() can stop a crossfade that is still running.
 */
package com.jalriria.weatheranim.helper

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationSet

/**
 * 天气动画切换帮助类
 */
class XtAnimHelper {
    /**
     * Each changeLottieAnim call replaces both sets, so cancel() only reaches the most recent
     * pair.
     */
    var currentAset: AnimationSet? = null
    var targetAset: AnimationSet? = null

    private var oldAnim: ObjectAnimator? = null
    private var newAnim: ObjectAnimator? = null

    /**
     * 取消动画
     * */
    fun cancel(){
        if(oldAnim != null){
            oldAnim?.cancel()
        }
        if(newAnim != null){
            newAnim?.cancel()
        }
        if(currentAset != null){
            // The listener is detached before cancelling, so an interrupted fade does not set
            // alpha or stop the Lottie view.
            currentAset?.setAnimationListener(null)
            currentAset?.cancel()
        }
        if(targetAset != null){
            targetAset?.setAnimationListener(null)
            targetAset?.cancel()
        }
    }


    //执行过渡动画
    fun changeLottieAnim(currentView: View, targetView: View, lottie: XtGyrosCopeLottieHelper, isUserTarget: Boolean) {
        //切换当前背景的动画
        currentAset = AnimationSet(true)
        currentAset?.fillAfter = true
        val cAlphaAnim = AlphaAnimation(1f, 0f)
        cAlphaAnim.duration = 1500
        currentAset?.addAnimation(cAlphaAnim)
        currentAset?.setAnimationListener(ChangeLottieAnimListener(currentView,lottie,isUserTarget))
        currentView.startAnimation(currentAset)

        //切换目标背景的动画
        targetAset = AnimationSet(true)
        val tAlphaAnim = AlphaAnimation(0f, 1f)
        tAlphaAnim.duration = 1500
        targetAset?.fillAfter = true
        targetAset?.addAnimation(tAlphaAnim)
        targetAset?.setAnimationListener(TargetLottieAnimListener(targetView))
        // The animation's alpha is applied on top of the view's own alpha, so the view starts at 1
        // to let the fade end fully visible.
        targetView.alpha = 1f
        targetView.startAnimation(targetAset)
    }


    /**
     * Runs once the outgoing view has fully faded. It fixes the view's real alpha at 0 and stops
     * the Lottie view picked by isUser2, which makes it INVISIBLE if it was playing.
     */
    private class ChangeLottieAnimListener(private var mCurrentView: View, private var lottie: XtGyrosCopeLottieHelper,private var isUser2:Boolean) : AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            mCurrentView.alpha = 0f
            lottie.cancelAnimation(isUser2)
        }
    }

    /**
     * Makes the incoming view stay opaque by setting its alpha property to 1 once the fade-in
     * finishes.
     */
    private class TargetLottieAnimListener(private var mTargetView: View) : AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            mTargetView.alpha = 1f
        }
    }



}
