package com.jalriria.weatheranim.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.jalriria.weatheranim.manager.XtGyroscopeManager

/**
 * The back weather animation. While it takes part in the gyroscope (the option is on and the
 * weather has a moving scene, isSun not 0) it shifts against the device's tilt, up to MAX_SHIFT
 * of its size, and is drawn slightly larger so its edges stay out of sight.
 */
class XtGyroscopeLottieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    private var mIsAddGyroscope = false
    private var mIsSun = 0

    /** 0: the weather has no moving scene; 1: a day scene; 2: the clear night sky. */
    fun setIsSun(isSun: Int) {
        mIsSun = isSun
    }

    fun setIsAddGyroscope(isAddGyroscope: Boolean) {
        mIsAddGyroscope = isAddGyroscope
        if (!isAddGyroscope) {
            removeGyRoscope()
        }
    }

    /** Takes part in the gyroscope when the option is on. */
    fun addGyRoscope() {
        if (!mIsAddGyroscope) {
            return
        }
        scaleX = 1 + 2 * MAX_SHIFT
        scaleY = 1 + 2 * MAX_SHIFT
        XtGyroscopeManager.instance.addView(this)
    }

    fun removeGyRoscope() {
        XtGyroscopeManager.instance.removeView(this)
        translationX = 0f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
    }

    /** tiltX and tiltY run from -1 to 1 (the largest tilt each way). */
    fun onTilt(tiltX: Float, tiltY: Float) {
        if (mIsSun == 0) {
            return
        }
        translationX = -tiltY * MAX_SHIFT * width
        translationY = -tiltX * MAX_SHIFT * height
    }

    companion object {
        private const val MAX_SHIFT = 0.05f
    }
}
