/*
 * Extension functions that show a Lottie view and start an animation from the given assets, or
 * hide it and cancel it. Each call wraps the view in a new LottieAnimHelper.
 */
package com.dallatro.weather.business.rain.util

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import unnamed.LottieAnimHelper

fun LottieAnimationView.showAnim(imageAssetsFolder:String,assetNames:String){
   LottieAnimHelper(this).apply {
       setImageAssetsFolder(imageAssetsFolder)
       setLottieVisible(View.VISIBLE)
       playAnimation(this@showAnim.context,null,assetNames,true)
   }
}
fun LottieAnimationView.stopAnim(){
    LottieAnimHelper(this).apply {
        setLottieVisible(View.GONE)
        cancelAnimation()
    }
}
