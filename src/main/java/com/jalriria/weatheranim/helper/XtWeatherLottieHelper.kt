/*
 * Wraps one or two Lottie animation views, plus an optional image view, and sends each playback
 * call to the primary or secondary view picked by the isUser2 flag. Compositions load either from
 * an app asset or from a JSON file on storage whose images are read from a directory. When loading
 * finishes, a callback clears the view, sets the composition, rewinds to progress 0, plays and
 * makes the view visible. Play and resume act only on an idle view, while pause and cancel act
 * only on a running one. Which constructor is used decides whether mLottieView2 or imageView stays
 * null, since no member reassigns any view later.
 */
package com.jalriria.weatheranim.helper

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.jalriria.weatheranim.callback.Callback2
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class XtWeatherLottieHelper {
    private var mLottieView: LottieAnimationView? = null
    /**
     * Set only by the second constructor; with the first one, every isUser2 = true call finds null
     * and does nothing.
     */
    private var mLottieView2: LottieAnimationView? = null
    /**
     * Set only by the first constructor and touched only by setImageViewVis.
     */
    private var imageView: ImageView? = null

    constructor(lottieAnimationView: LottieAnimationView?, imageView: ImageView?){
        this.mLottieView = lottieAnimationView
        this.imageView = imageView
    }

    constructor(lottieAnimationView: LottieAnimationView?, lottieAnimationView2: LottieAnimationView?) {
        this.mLottieView = lottieAnimationView
        this.mLottieView2 = lottieAnimationView2
    }

    /**
     * Called again at each use rather than cached, so every step re-reads the field; true picks
     * mLottieView2 and false picks mLottieView.
     */
    private fun getmLottieView(isUser2: Boolean) : LottieAnimationView? {
        return if(isUser2) mLottieView2 else mLottieView
    }

    fun addAnimatorListener(callback: Callback2?, isUser2: Boolean) {
        if (getmLottieView(isUser2) == null) {
            return
        }

        // Each call adds another listener without removing earlier ones, so two calls make
        // callback.onFinished run twice when the animation ends.
        getmLottieView(isUser2)!!.addAnimatorListener(object :Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                callback?.onFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    fun cancelAnimation(isUser2: Boolean) {
        // The cancel and hide happen only while the view is animating; a paused or stopped view
        // keeps its current visibility.
        if(isAnimating(isUser2)) {
            getmLottieView(isUser2)!!.cancelAnimation()
            getmLottieView(isUser2)!!.visibility = View.INVISIBLE
        }
    }

    fun clearAnimation(isUser2: Boolean) {
        if (getmLottieView(isUser2) != null) {
            getmLottieView(isUser2)!!.clearAnimation()
        }
    }

    fun clearColorFilter() {
        // Always acts on the primary view, whatever view the other calls are targeting.
        mLottieView?.clearColorFilter()
    }

    /**
     * Yields the same as getmLottieView(isUser2), including null when that view was never
     * supplied.
     */
    fun getLottie(isUser2: Boolean): LottieAnimationView? {
        return if (getmLottieView(isUser2) != null) {
            getmLottieView(isUser2)
        } else {
            null
        }
    }

    fun isAnimating(isUser2: Boolean): Boolean {
        if ( getmLottieView(isUser2) != null && getmLottieView(isUser2)!!.isAnimating) {
            return true
        }
        return false
    }

    fun pauseAnimation(isUser2: Boolean) {
        if (isAnimating(isUser2)) {
            getmLottieView(isUser2)!!.pauseAnimation()
        }
    }

    fun playAnimation(isUser2: Boolean) {
        // The isAnimating guard keeps a running animation from being restarted from the beginning;
        // the view is shown only when playback actually starts.
        if (getmLottieView(isUser2) != null && !getmLottieView(isUser2)!!.isAnimating) {
            getmLottieView(isUser2)!!.playAnimation()
            getmLottieView(isUser2)!!.visibility = View.VISIBLE
        }
    }

    fun resetAnimation(isUser2: Boolean) {
        if (getmLottieView(isUser2) != null) {
            // Rewinds to the first frame without changing whether the view is playing.
            getmLottieView(isUser2)!!.progress = 0.0f
        }
    }

    fun resumeAnimation(isUser2: Boolean) {
        // Unlike playAnimation, this continues from the current progress, e.g. 0.4 after a pause,
        // instead of starting over.
        if (getmLottieView(isUser2) != null && !getmLottieView(isUser2)!!.isAnimating) {
            getmLottieView(isUser2)!!.resumeAnimation()
            getmLottieView(isUser2)!!.visibility = View.VISIBLE
        }
    }

    fun setImageAssetsFolder(s: String?,isUser2: Boolean) {
        if (getmLottieView(isUser2) != null) {
            getmLottieView(isUser2)!!.setImageAssetsFolder(s)
        }
    }

    fun setImageViewVis(i: Int) {
        imageView?.visibility = i
    }

    fun setLottieVis(i: Int) {
        // Like clearColorFilter, this ignores the secondary view.
        mLottieView?.visibility = i
    }

    fun showSdcardLottieEffects(jsonFile: String?, imagesDir: String, isUser2: Boolean) {
        try {
            // readLine strips line breaks, so the lines are joined with no separator; for valid
            // JSON those breaks are only whitespace, so parsing is unaffected.
            val br = BufferedReader(FileReader(jsonFile))
            val sb = StringBuilder()
            var line: String? = ""
            br.use {
                while ((br.readLine().also { line = it }) != null) {
                    sb.append(line)
                }
            }

            // Parsing happens before the delegate is installed, so malformed JSON throws
            // JSONException and leaves the view untouched.
            val dataJson = JSONObject(sb.toString())

            // Each image path is plain concatenation, so imagesDir must end with a separator:
            // "/data/images/" + "img_0.png" works, but "/data/images" gives
            // "/data/imagesimg_0.png".
            getmLottieView(isUser2)?.setImageAssetDelegate { asset ->
                var stream: FileInputStream? = null
                var bitmap : Bitmap? = null
                try {
                    stream = FileInputStream(imagesDir + asset.fileName)
                    bitmap = BitmapFactory.decodeStream(stream)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } finally  {
                    try {
                        // fall back to a 1x1 placeholder when the image could not be loaded
                        if (bitmap == null) {
                            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                        }
                        stream?.close()
                    } catch (e: IOException) {
                        // ignore close failure
                    }
                }
                // The lambda's last expression is its result, so Lottie receives either the
                // decoded image or the 1x1 placeholder.
                bitmap
            }

            // Loading completes in a callback, so the view is looked up again inside it in case it
            // is null.
            LottieComposition.Factory.fromJsonString(dataJson.toString()) { composition ->
                if (composition == null || getmLottieView(isUser2) == null) {
                    return@fromJsonString
                }

                try {
                    // Order matters: the composition must be set before progress is reset and
                    // playback starts, otherwise the old composition would play.
                    getmLottieView(isUser2)!!.clearAnimation()
                    getmLottieView(isUser2)!!.setComposition(composition)
                    getmLottieView(isUser2)!!.progress = 0f
                    getmLottieView(isUser2)!!.playAnimation()
                    getmLottieView(isUser2)!!.visibility = View.VISIBLE
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The early return skips loading entirely when the chosen view is missing.
     */
    fun start(context: Context?, marginPixs: IntArray?, assetName: String?, isUser2: Boolean) {
        if (getmLottieView(isUser2) == null) {
            return
        }

        try {
            LottieComposition.Factory.fromAssetFileName(context, assetName) { composition ->
                if (composition == null || getmLottieView(isUser2) == null) {
                    return@fromAssetFileName
                }

                try {
                    getmLottieView(isUser2)!!.clearAnimation()
                    getmLottieView(isUser2)!!.setComposition(composition)
                    getmLottieView(isUser2)!!.progress = 0f
                    getmLottieView(isUser2)!!.playAnimation()
                    getmLottieView(isUser2)!!.visibility = View.VISIBLE
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * Identical to start except that repeatCount is set before playing.
     */
    fun startRepeat(context: Context?, marginPixs: IntArray?, assetName: String?, isRepeat: Boolean, isUser2: Boolean) {
        if (getmLottieView(isUser2) == null) {
            return
        }
        try {

            LottieComposition.Factory.fromAssetFileName(context, assetName) { composition ->
                if (composition == null || getmLottieView(isUser2) == null) {
                    return@fromAssetFileName
                }

                try {
                    getmLottieView(isUser2)!!.clearAnimation()
                    getmLottieView(isUser2)!!.setComposition(composition)
                    getmLottieView(isUser2)!!.progress = 0f
                    if (isRepeat) {
                        // INFINITE loops until cancelled, while 0 means no extra repeats, so the
                        // animation plays through exactly once.
                        getmLottieView(isUser2)!!.repeatCount = LottieDrawable.INFINITE
                    } else {
                        getmLottieView(isUser2)!!.repeatCount = 0
                    }
                    getmLottieView(isUser2)!!.playAnimation()
                    getmLottieView(isUser2)!!.visibility = View.VISIBLE
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

}
