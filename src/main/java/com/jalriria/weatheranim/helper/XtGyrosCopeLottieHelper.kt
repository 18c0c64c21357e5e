/*
 * Drives two Lottie views, and a boolean isUser2 on every per-view call selects the second one. An
 * animation comes either from an app asset through start() or from a JSON file plus an image
 * directory on storage through showSdcardLottieEffects(). In both cases the composition loads
 * asynchronously and is played in the load callback. Gyroscope sensor registration goes through
 * the XtGyroscopeManager singleton. The flag set by setIsAddGyroscope gates registration and is
 * also pushed to both views. Pause, resume and cancel only act when the view's playing state calls
 * for it, so calling them again has no further effect.
 */
package com.jalriria.weatheranim.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.jalriria.weatheranim.background.DebugLog
import com.jalriria.weatheranim.manager.XtGyroscopeManager
import com.jalriria.weatheranim.view.XtGyroscopeLottieView
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * Lottie帮助类
 */
class XtGyrosCopeLottieHelper(private var mLottieView: XtGyroscopeLottieView?, private var mLottieView2: XtGyroscopeLottieView?) {
    private val TAG = "GyrosCopeLottieHelper"

    /**
     * Returns null when the chosen view was not supplied, and every caller checks or asserts on
     * that.
     */
    private fun getmLottieView(isUser2: Boolean): XtGyroscopeLottieView? {
        return if (isUser2) mLottieView2 else mLottieView
    }

    /**
     * Stays false until setIsAddGyroscope is called, so register and unregister do nothing until
     * then.
     */
    private var mIsAddGyroscope = false

    /**
     * 开始执行动画
     * */
    fun start(context: Context?, marginPixs: IntArray?, assetName: String?, isUser2: Boolean) {
        if (getmLottieView(isUser2) == null) {
            return
        }
        try {
            // The listener fires later, once the composition is loaded. Because the view is looked
            // up again inside it, a null view at that point is skipped instead of throwing. The
            // old animation is cancelled and cleared before the new composition is set, and
            // playback starts from progress 0.
            LottieCompositionFactory.fromAsset(context, assetName).addListener { j ->
            try {
                if (j != null && getmLottieView(isUser2) != null) {
                    getmLottieView(isUser2)?.cancelAnimation()
                    getmLottieView(isUser2)?.clearAnimation()
                    getmLottieView(isUser2)?.setComposition(j)
                    getmLottieView(isUser2)?.progress = 0f
                    getmLottieView(isUser2)?.playAnimation()
                    getmLottieView(isUser2)?.visibility = View.VISIBLE
                    getmLottieView(isUser2)?.addGyRoscope()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLog.error("devlog", "LottieHelper error " + e.message)
            }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }


    //展示Sdcard上面的Lottie动画
    fun showSdcardLottieEffects(jsonFile: String?, imagesDir: String, isUser2: Boolean) {
        try {
            val fr = FileReader(jsonFile)
            val strBuff = StringBuilder()
            // Lines are appended without separators, which leaves the JSON content intact since
            // newlines in JSON are only whitespace.
            BufferedReader(fr).use { br ->
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    strBuff.append(line)
                }
            }
            val jsonObject = JSONObject(strBuff.toString())
            // The !! throws a NullPointerException if the selected view is null. That exception is
            // not among the caught types, so it propagates to the caller.
            getmLottieView(isUser2)!!.setImageAssetDelegate { lottieImageAsset ->
                var _bitmap: Bitmap? = null
                var fs: FileInputStream? = null
                try {
                    // imagesDir is joined directly to the asset file name, so it must end with a
                    // path separator. For example, "/sdcard/anim/" plus "img_0.png" gives
                    // "/sdcard/anim/img_0.png".
                    fs = FileInputStream("$imagesDir${lottieImageAsset.fileName}")
                    _bitmap = BitmapFactory.decodeStream(fs)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } finally {
                    try {
                        // The decoder can also return null without throwing, so this fallback
                        // covers both a missing file and an undecodable one.
                        _bitmap = _bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)  //图片加载失败时使用1x1占位图
                        fs?.close()
                    } catch (e: IOException) {
                    }
                }
                _bitmap
            }
            starPaly(jsonObject, isUser2)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun starPaly(jsonObject: JSONObject, isUser2: Boolean) {
        // This path starts playback at progress 0.1, whereas start() begins at 0.
        LottieComposition.Factory.fromJsonString(jsonObject.toString()) l@ {
            // composition为空时不播放
            if (it == null) {
                return@l
            }
            Log.e("playlog", "开始播放")
            getmLottieView(isUser2)!!.clearAnimation()
            getmLottieView(isUser2)!!.setComposition(it)
            getmLottieView(isUser2)!!.progress = 0.1f
            getmLottieView(isUser2)!!.playAnimation()
            getmLottieView(isUser2)!!.visibility = View.VISIBLE
            getmLottieView(isUser2)!!.addGyRoscope()
        }
    }

    /**
     * Only the flag is stored here, and each view is updated immediately. Registering the sensor
     * still requires a separate call to registerGyrTop.
     */
    fun setIsAddGyroscope(isAddGyroscope: Boolean) {
        mIsAddGyroscope = isAddGyroscope
        mLottieView?.setIsAddGyroscope(mIsAddGyroscope)
        mLottieView2?.setIsAddGyroscope(mIsAddGyroscope)

    }

    /**
     * 注册监听陀螺仪传感器，监听设备的移动角度
     *
     * @param activity the activity
     */
    fun registerGyrTop(activity: Activity?) {
        // Registration happens only once per activity and only when gyroscope use is enabled. It
        // is also skipped while the callback service reports the app in the background; if that
        // service is absent, the check is false and registration goes ahead.
        if (!isRegister(activity) && mIsAddGyroscope) {
            if (XtWeatherCallbackServiceHelper.isBackground()) {
                DebugLog.error("devlog", "应用在后台，不进行陀螺仪注册")
                return
            }
            try {
                // A null activity makes !! throw a NullPointerException. Since that is a
                // RuntimeException, it is caught and logged below rather than crashing.
                XtGyroscopeManager.instance.register(activity!!)
            } catch (runtimeE: RuntimeException) {
                DebugLog.error(TAG, TAG + "->registerGyrTop():" + runtimeE.message)
                runtimeE.printStackTrace()

            } catch (e: Exception) {
                DebugLog.error(TAG, TAG + "->registerGyrTop():" + e.message)
                e.printStackTrace()
            }

        }
    }

    fun isRegister(activity: Activity?): Boolean {
        return XtGyroscopeManager.instance.isRegister(activity)
    }

    /**
     * 取消监听陀螺仪传感器
     */
    fun unregisterGyrTop(activity: Activity?) {
        // Unregistering does not check isRegister; it relies on the manager to handle an activity
        // that was never registered.
        if (!mIsAddGyroscope) {
            return
        }
        try {
            val gyroscopeManager: XtGyroscopeManager = XtGyroscopeManager.instance
            gyroscopeManager.unregister(activity!!)
        } catch (runtimeE: RuntimeException) {
            DebugLog.error(TAG, TAG + "->unregisterGyrTop():" + runtimeE.message)
            runtimeE.printStackTrace()
        } catch (e: Exception) {
            DebugLog.error(TAG, TAG + "->unregisterGyrTop():" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 取消Lottie动画
     */
    fun cancelAnimation(isUser2: Boolean) {
        // Only a playing view is cancelled and hidden. A paused view reports not animating, so it
        // stays visible.
        if (isAnimating(isUser2)) {
            getmLottieView(isUser2)?.cancelAnimation()
            getmLottieView(isUser2)?.visibility = View.INVISIBLE
        }
    }

    /**
     * 清除Lottie动画
     */
    fun clearAnimation(isUser2: Boolean) {
        if (getmLottieView(isUser2) != null) {
            getmLottieView(isUser2)?.clearAnimation()
        }
    }

    /**
     * Lottie对象是否存在并且正在播放动画
     */
    fun isAnimating(isUser: Boolean): Boolean {
        if (getmLottieView(isUser) != null && getmLottieView(isUser)!!.isAnimating) {
            return true
        }
        return false
    }

    /**
     * 暂停lottie动画
     */
    fun pauseAnimation(isUser2: Boolean) {
        // 只有在播放时候才会暂停
        if (isAnimating(isUser2)) {
            DebugLog.debug("devlog", "---------------  真的 暂停动画")
            getmLottieView(isUser2)?.pauseAnimation()
            // Sensor input to the view stops for as long as the animation is paused, and
            // resumeAnimation adds it back.
            getmLottieView(isUser2)?.removeGyRoscope()
        }
    }

    /**
     * 恢复lottie动画
     */
    fun resumeAnimation(isUser2: Boolean) {
        if (getmLottieView(isUser2) != null) {
            // 只有未在播放时才恢复
            if (!getmLottieView(isUser2)!!.isAnimating) {
                DebugLog.debug("devlog", "---------------  真的 唤醒")
                getmLottieView(isUser2)?.resumeAnimation()
                getmLottieView(isUser2)?.addGyRoscope()
                getmLottieView(isUser2)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 播放lottie动画
     */
    fun playAnimation() {
        if (mLottieView != null) {
            // Only the first view is affected here, and the check skips a view that is already
            // playing.
            if (!mLottieView?.isAnimating!!) {
                mLottieView?.playAnimation()
                mLottieView?.visibility = View.VISIBLE
            }
        }
    }

}
