package com.dallatro.weather.business.rain.util

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.rich.aduikit.uikit.ui.helper.XtLottieHelper

/**
 * Each call wraps this view in a new helper, sets the asset folder, makes the view visible, then
 * starts repeating playback.
 */
fun LottieAnimationView.showAnim(imageAssetsFolder:String,assetNames:String){
   XtLottieHelper(this).apply {
       setImageAssetsFolder(imageAssetsFolder)
       setLottieVisible(View.VISIBLE)
       startRepeat(this@showAnim.context,null,assetNames,true)
   }
}
/**
 * Hides the view before clearing its animation.
 */
fun LottieAnimationView.stopAnim(){
    XtLottieHelper(this).apply {
        setLottieVisible(View.GONE)
        clearAnimation()
    }
}
