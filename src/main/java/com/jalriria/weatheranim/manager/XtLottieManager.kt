/*
 * Runs a two-slot weather animation: a "cur" and a "next" frame layout, each with a gyroscope back
 * Lottie view, a foreground Lottie view and a background image, plus a low fallback image and a
 * common background image. updateBackground is the entry point. It reads the animation switch and
 * the entity's animStatus, then either starts, marks paused or closes the animation.
 * startAnimation skips redundant reloads. It then has setAnimationView load the back animation and
 * swap slots, and isAddTopAnimation load the foreground. The flag isUser2 picks the active slot,
 * and mCurAnimState is shared by the update, resume and pause paths.
 */
package com.jalriria.weatheranim.manager

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.jalriria.weatheranim.background.DebugLog
import com.jalriria.weatheranim.background.FileUtils
import com.jalriria.weatheranim.background.WeatherAssets
import com.jalriria.weatheranim.background.WeatherDrawables
import com.jalriria.weatheranim.helper.XtAnimHelper
import com.jalriria.weatheranim.helper.XtGyrosCopeLottieHelper
import com.jalriria.weatheranim.helper.XtWeatherCallbackServiceHelper
import com.jalriria.weatheranim.helper.XtWeatherLottieHelper
import com.jalriria.weatheranim.view.XtGyroscopeLottieView
import com.jalriria.weatheranim.view.XtWeatherView
import com.zalrilor.weatheranim.bean.AnimCallback
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import java.util.Locale

class XtLottieManager(activity: Activity) {
    /**
     * Used as the context for drawables, asset lookups and registering or unregistering the
     * gyroscope listener.
     */
    private val mActivity: Activity = activity
    var mNextBackLottieView: XtGyroscopeLottieView? = null
    private var ivCommonBackground: ImageView? = null
    /**
     * The cur and next layouts form the two slots; when isUser2 is false the cur slot is active,
     * otherwise the next slot is.
     */
    private var mCurFlyt: FrameLayout? = null
    private var mCurForeLottieView: LottieAnimationView? = null
    private var mCurBgIv: ImageView? = null
    var mCurBackLottieView: XtGyroscopeLottieView? = null
    private var mNextFlyt: FrameLayout? = null
    private var mNextForeLottieView: LottieAnimationView? = null
    private var mNextBgIv: ImageView? = null
    private var mWeatherView: XtWeatherView? = null

    /**
     * Every view comes from mWeatherView's binding, so mWeatherView must be assigned first. The
     * low view gets the default low drawable right away so something shows before the first
     * update.
     */
    private fun initView() {
        ivCommonBackground =  mWeatherView!!.getAnimViewBinding()!!.commonBackground
        this.weatherAnimLowview =  mWeatherView!!.getAnimViewBinding()!!.lowView
        weatherAnimLowview!!.setImageDrawable(WeatherDrawables.getDefaultLowDrawable(mActivity))

        this.mCurFlyt =  mWeatherView!!.getAnimViewBinding()!!.curFlyt
        this.mCurBackLottieView =  mWeatherView!!.getAnimViewBinding()!!.curBackLottieView
        this.mCurForeLottieView =  mWeatherView!!.getAnimViewBinding()!!.curForeLottieView
        this.mCurBgIv =  mWeatherView!!.getAnimViewBinding()!!.curBgIv

        this.mNextFlyt =  mWeatherView!!.getAnimViewBinding()!!.nextFlyt
        this.mNextForeLottieView =  mWeatherView!!.getAnimViewBinding()!!.nextForeLottieView
        this.mNextBackLottieView =  mWeatherView!!.getAnimViewBinding()!!.nextBackLottieView
        this.mNextBgIv =  mWeatherView!!.getAnimViewBinding()!!.nextBgIv

    }


    private var mGyrosCopeLottieHelper: XtGyrosCopeLottieHelper? = null
    private var mLottieHelper: XtWeatherLottieHelper? = null
    private var mAnimHelper: XtAnimHelper? = null
    /**
     * Passed to the gyroscope helper and also decides whether startAnimation loads the foreground
     * animation at all.
     */
    private var mIsOpenGyroscope = false
    /**
     * Key built from the classified skycon plus day or night; it drives asset paths, the
     * same-weather check and the resume guards.
     */
    private var mLowerSkycon: String? = null
    /**
     * Skin path recorded at the last real start; if the skin path changes, even the same weather
     * is reloaded.
     */
    var mCurrentLottiePath: String? = ""

    /**
     * Values set here: 0 unknown weather, 1 paused by animStatus, 2 started by updateBackground, 3
     * cached animation kept running, 4 closed.
     */
    var mCurAnimState = 0
    /**
     * The first load plays in the current slot without a swap; every later load swaps slots.
     */
    private var isFirstShowAninm = true
    private var weatherAnimLowview: ImageView? = null
    private var isUser2 = false
    /**
     * Raw skycon of the last start, compared by useCacheAnim.
     */
    private var mCurSkycon: String = ""
    /**
     * True once setAnimationView gets past the asset check, and false when no asset was found; it
     * lets a cached update skip reloading.
     */
    private var isShowAniming = false
    private var isUnknowSkycon = false
    private var mAnimCallback: AnimCallback? = null


    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below the property declarations, or initializers such as weatherAnimLowview = null would
     * overwrite what initView assigned.
     */
    init {
        mWeatherView = XtWeatherView(mActivity)
        initView()
        initHelper()
    }

    /**
     * Must run after initView, or the helpers would receive null views. The foreground helper gets
     * both foreground views and the gyroscope helper gets both back views.
     */
    private fun initHelper() {
        mLottieHelper =
            XtWeatherLottieHelper(mCurForeLottieView, mNextForeLottieView)
        mGyrosCopeLottieHelper =
            XtGyrosCopeLottieHelper(mCurBackLottieView, mNextBackLottieView)
        mGyrosCopeLottieHelper!!.setIsAddGyroscope(mIsOpenGyroscope)
        mAnimHelper = XtAnimHelper()
    }

    /**
     * True only for state 1; states 0, 2, 3 and 4 all read as not paused.
     */
    val isPauseAnim: Boolean
        get() = mCurAnimState == 1

    val weatherView: View?
        get() = mWeatherView


    /*************************  动画分类处理 开始  */
    private fun animationIsRefresh(skycon: String?, isNight: Boolean): Boolean {
        // Empty or null input returns false, so startAnimation never skips a reload for it.
        if (TextUtils.isEmpty(skycon)) {
            return false
        }
        // For every non-empty skycon, the listed four and all others alike, the result is whether
        // getSkycon(skycon, isNight) equals the key stored by the last setAnimationView.
        when (skycon!!.uppercase(Locale.getDefault())) {
            "CLEAR_DAY",
            "CLEAR_NIGHT",
            "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT" -> {
            }
            else -> {
                return TextUtils.equals(
                    mLowerSkycon,
                    XtWeatherCallbackServiceHelper.getSkycon(skycon, isNight)
                )
            }
        }

        val scr = XtWeatherCallbackServiceHelper.getSkycon(skycon, isNight)
        if (TextUtils.equals(mLowerSkycon, scr)) {
            return true
        }
        return false
    }

    private fun animationIs(skycon: String) {
        if (TextUtils.isEmpty(skycon)) {
            return
        }
        // CLEAR_NIGHT maps to 2, every other listed skycon to 1, and anything unlisted to 0. For
        // example, "clear_night" uppercases to CLEAR_NIGHT and gives 2, while an unlisted "DUST"
        // gives 0.
        var isType = 0
        when (skycon.uppercase(Locale.getDefault())) {
            "CLEAR_DAY" -> isType = 1
            "CLEAR_NIGHT" -> isType = 2
            "RAIN", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN",
            "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "SLEET",
            "FOG", "LIGHT_HAZE" -> isType = 1 //雾霾
            "WIND" -> isType = 1 //大风
            "CLOUDY" -> isType = 1 //阴天
            "PARTLY_CLOUDY_DAY" -> isType = 1
            "PARTLY_CLOUDY_NIGHT" -> isType = 1
            "HAIL" -> isType = 1
            "PARTLY_RAIN" -> isType = 1
            "THUNDER_SHOWER" -> isType = 1 //雷阵雨
            else -> isType = 0
        }

        // Both back views get the value, so whichever slot becomes active after a swap already has
        // it.
        mNextBackLottieView!!.setIsSun(isType)
        mCurBackLottieView!!.setIsSun(isType)
    }

    /*************************  重要方法  */
    private fun setAnimationView(updateBgEntity: UpdateBgEntity) {
        DebugLog.logDebug(TAG, "===>>> setAnimationView <<<=== ")
        // If the active slot's back view is missing, playback is paused and nothing is loaded.
        if (getGyroscopeLottieView() == null) {
            mGyrosCopeLottieHelper!!.pauseAnimation(isUser2)
            return
        }
        if (TextUtils.isEmpty(updateBgEntity.skycon)) {
            mGyrosCopeLottieHelper!!.cancelAnimation(isUser2)
            return
        }
        var lowerSkycon: String? =
            XtWeatherCallbackServiceHelper.animClassification(updateBgEntity.skycon)
        // Stored before the asset check, so later same-weather checks compare against this key
        // even when nothing could be played.
        mLowerSkycon = XtWeatherCallbackServiceHelper.getSkycon(
            lowerSkycon!!, updateBgEntity.isNight
        )
        val assetsName = WeatherAssets.getSkinDataPath(mLowerSkycon!!)
        val assetsFolder = WeatherAssets.getSkinImagesPath(mLowerSkycon!!)
        val hasBackgroundAsset =
            WeatherAssets.hasBackgroundAsset(mActivity, mLowerSkycon)
        // A file on storage takes precedence over a bundled asset.
        val fileExists = FileUtils.fileExists(assetsName!!)
        getGyroscopeLottieView()!!.setImageAssetsFolder(assetsFolder)
        DebugLog.logInfo("wentian", "assetsName $assetsName assetsFolder $assetsFolder")
        DebugLog.logInfo(
            "wentian",
            "MainActivity skycon = $lowerSkycon mLowerSkycon = $mLowerSkycon"
        )
        try {
            // With neither source, the back animation is cancelled and closeLottie shows the low
            // image. isShowAniming is cleared so a later cached update reloads instead of
            // returning early.
            if (!fileExists && !hasBackgroundAsset) {
                mGyrosCopeLottieHelper!!.cancelAnimation(
                    isUser2
                )
                closeLottie(updateBgEntity.skycon, updateBgEntity.isNight)
                isShowAniming = false
                return
            }
            isShowAniming = true
            // The old slot is paused and isUser2 flipped, and then XtAnimHelper transitions from
            // the slot just left to the new one. For example, when isUser2 goes from false to
            // true, it receives mCurFlyt, mNextFlyt and false.
            if (!isFirstShowAninm) {
                mGyrosCopeLottieHelper!!.pauseAnimation(
                    isUser2
                )
                isUser2 = !isUser2
                mAnimHelper!!.changeLottieAnim(
                    (if (isUser2) mCurFlyt else mNextFlyt)!!,
                    (if (isUser2) mNextFlyt else mCurFlyt)!!, mGyrosCopeLottieHelper!!, !isUser2
                )
            } else {
                // On the first load there is no swap; the inactive slot is paused so only the
                // active one plays.
                mGyrosCopeLottieHelper!!.pauseAnimation(!isUser2)
            }

            // 设置动画天气的背景
            setBackAndForeWeather(
                XtWeatherCallbackServiceHelper.getBackAndroiForeBg(
                    mActivity,
                    updateBgEntity.skycon,
                    updateBgEntity.isNight
                )
            )

            // Cleared only after the swap decision, so this first load stays in place and the next
            // call swaps.
            isFirstShowAninm = false
            if (fileExists) {
                mGyrosCopeLottieHelper!!.showSdcardLottieEffects(
                    assetsName,
                    assetsFolder!!,
                    isUser2
                )
            } else {
                mGyrosCopeLottieHelper!!.start(
                    mActivity,
                    null,
                    assetsName,
                    isUser2
                )
            }
        } catch (e: Exception) {
            // Any failure while loading cancels the active slot's back animation; isShowAniming
            // keeps the true it was set to.
            e.printStackTrace()
            DebugLog.logDebug(TAG, "MainActivity error")
            mGyrosCopeLottieHelper!!.cancelAnimation(isUser2)
        }
    }

    private fun setDefaultBackground() {

        // closeLottie reads this view's visibility to decide whether to show the low image, so
        // updateBackground calls this first.
        val commonBackground =
            XtWeatherCallbackServiceHelper.getCommonBackground(mActivity)//公共背景
        if (commonBackground != null) {
            ivCommonBackground?.visibility = View.VISIBLE
            ivCommonBackground?.setImageDrawable(commonBackground)
        } else {
            ivCommonBackground?.visibility = View.GONE
        }

    }

    /**
     * 暂停和启动动画
     */
    private fun setAnimationStatus(isStartAnim: Boolean) {
        DebugLog.logDebug(TAG, "===>>> setAnimationStatus <<<=== isStart:$isStartAnim")

        // Resuming needs four things: the helper exists, the state is not 1, the switch is on and
        // a key has been loaded. The foreground resumes only for keys that isContinTopLottie
        // accepts.
        if (isStartAnim) {
            val enableAnim = XtWeatherCallbackServiceHelper.enableAnim()
            if (mGyrosCopeLottieHelper != null &&
                mCurAnimState != 1 &&  // 暂停
                enableAnim &&
                !TextUtils.isEmpty(
                    mLowerSkycon
                )
            ) {
                if (mLottieHelper != null && isContinTopLottie()) {
                    mLottieHelper?.resumeAnimation(isUser2)
                }
                mGyrosCopeLottieHelper?.resumeAnimation(isUser2)
                mGyrosCopeLottieHelper?.registerGyrTop(mActivity)
            }
        } else {
            // Pausing happens whenever the gyroscope helper exists, whatever the state, and also
            // drops the gyroscope listener.
            if (mGyrosCopeLottieHelper != null) {
                mLottieHelper?.pauseAnimation(isUser2)
                mGyrosCopeLottieHelper?.pauseAnimation(isUser2)
                mGyrosCopeLottieHelper?.unregisterGyrTop(mActivity)
            }
        }
    }

    /**
     * 是否继续顶层
     */
    private fun isContinTopLottie(): Boolean { //晴天 暴雨 大暴雨 继续顶层
        // This is a substring match on lowercase text, so any key containing clear_day, heavy_rain
        // or storm_rain counts. An uppercase key would not match.
        if (!TextUtils.isEmpty(mLowerSkycon)
            && (mLowerSkycon!!.contains("clear_day")
                    || mLowerSkycon!!.contains("heavy_rain")
                    || mLowerSkycon!!.contains("storm_rain"))
        ) {
            return true
        }
        return false
    }

    /**
     * 添加顶层动画
     */
    private fun isAddTopAnimation(skycon: String, isNight: Boolean) {
        DebugLog.logDebug(
            TAG,
            "===>>> isAddTopAnimation <<<=== skycon:$skycon  isNight:$isNight"
        )
        // If the active slot's foreground view is missing, it is paused and nothing is loaded.
        if (getLottieAnimationView() == null) {
            mLottieHelper!!.pauseAnimation(isUser2)
            return
        }
        // The foreground name comes from getAnimationName, not from the back animation's
        // classification; an empty result hides the foreground view.
        val lowerSkycon = WeatherAssets.getAnimationName(skycon, isNight)
        if (TextUtils.isEmpty(skycon)
            || TextUtils.isEmpty(lowerSkycon)
        ) {
            mLottieHelper!!.cancelAnimation(isUser2)
            getLottieAnimationView()!!.visibility = View.GONE
            return
        }
        getLottieAnimationView()!!.visibility = View.VISIBLE
        val assetsName =  WeatherAssets.getSkinDataPath(lowerSkycon!!)
        val assetsFolder = WeatherAssets.getSkinImagesPath(lowerSkycon)
        val fileExists = FileUtils.fileExists(assetsName!!)
        val hasBackgroundAsset =
            WeatherAssets.hasBackgroundAsset(mActivity, lowerSkycon)
        getLottieAnimationView()!!.setImageAssetsFolder(assetsFolder)
        DebugLog.logInfo("dkk", "MainActivity assetsName = $assetsName")
        DebugLog.logInfo("dkk", "MainActivity skycon = $skycon lowerSkycon = $lowerSkycon")

        try {
            if (!fileExists && !hasBackgroundAsset) {
                mLottieHelper!!.cancelAnimation(isUser2)
                getLottieAnimationView()!!.visibility = View.GONE
                return
            }
            // The previous composition is cleared before loading, using the same storage-first
            // order as the back animation.
            mLottieHelper!!.clearAnimation(isUser2)
            if (fileExists) {
                mLottieHelper!!.showSdcardLottieEffects(assetsName, assetsFolder!!, isUser2)
            } else {
                mLottieHelper!!.start(mActivity, null, assetsName, isUser2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DebugLog.logDebug("dkk", "MainActivity error ====>>>")
            // A failure cancels the foreground but leaves the view visible.
            mLottieHelper!!.cancelAnimation(isUser2)
        }
    }

    private fun closeLottie(skycon: String, isNight: Boolean = false) {
        // The low image is shown only when the common background is hidden, so the two never show
        // together.
        this.weatherAnimLowview!!.visibility =
            if (this.ivCommonBackground!!.visibility == View.GONE) View.VISIBLE else View.GONE
        mCurFlyt!!.visibility =  View.GONE
        mNextFlyt!!.visibility = View.GONE

        // Only the foreground helper is cancelled here; callers cancel the back animation
        // themselves where needed.
        mLottieHelper?.cancelAnimation(isUser2)
        mCurAnimState = 4
        try {
            var bgd =
                XtWeatherCallbackServiceHelper.getSecondBgBySkycon(mActivity, skycon, isNight)
            if (bgd == null) {
                bgd = WeatherDrawables.getDefaultLowDrawable(mActivity)
            }

            // Fades from what the low view shows now to the new drawable. If the view already
            // holds a TransitionDrawable(A, B), the new one starts from B, so repeated closes do
            // not nest transitions. An empty view starts from transparent.
            var firstDrawabler = this.weatherAnimLowview!!.drawable
            if (firstDrawabler == null) {
                firstDrawabler = ColorDrawable(Color.TRANSPARENT)
            } else if (firstDrawabler is TransitionDrawable) {
                firstDrawabler = firstDrawabler.getDrawable(1)
            }
            if (firstDrawabler == null) {
                firstDrawabler = WeatherDrawables.getDefaultLowDrawable(mActivity)
            }
            if (firstDrawabler == null || bgd == null) {
                Log.e(TAG, "donghua->动画切换找不到背景资源，不切换，直接返回")
                return
            }
            val transitionDrawable = TransitionDrawable(
                arrayOf<Drawable?>(
                    firstDrawabler, bgd
                )
            )
            this.weatherAnimLowview?.setImageDrawable(transitionDrawable)
            // Cross-fade lasts 1000 ms.
            transitionDrawable.startTransition(1000)
        } catch (e: Exception) {
            Log.e("dongClose", "动画切换报错=" + e.message)
        } catch (e: Error) {
            Log.e("dongClose", "动画切换报错=" + e.message)
        }
    }

    /**
     * 未网络时显示
     */
    fun setUnNetwork(resId: Int) {
        // Hides both slots without changing mCurAnimState or stopping the players.
        this.weatherAnimLowview!!.visibility = View.VISIBLE
        this.weatherAnimLowview!!.setImageResource(resId)
        mCurFlyt!!.visibility = View.GONE
        mNextFlyt!!.visibility = View.GONE
    }

    private fun setBackAndForeWeather(backId: Drawable?) {
        // Returns early when mCurBgIv is null, even if the next slot is active. Otherwise it sets
        // the drawable as the active image view's background, and a null drawable clears it.
        var curBgIv: ImageView? = mCurBgIv ?: return
        try {
            if (isUser2) {
                curBgIv = mNextBgIv
            }
            curBgIv!!.background = backId
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "donghua"
    }


    private fun getLottieAnimationView(): LottieAnimationView? {
        // Active slot's foreground view, following isUser2.
        return if (isUser2) mNextForeLottieView else mCurForeLottieView
    }

    private fun getGyroscopeLottieView(): XtGyroscopeLottieView? {
        return if (isUser2) mNextBackLottieView else mCurBackLottieView
    }

    /**
     * 用户的缓存动画
     */
    private fun useCacheAnim(updateBgEntity: UpdateBgEntity): Boolean {
        // True only when the entity is flagged as cached and its raw skycon equals the last
        // started one. For example, isCache true with "RAIN" against mCurSkycon "RAIN" gives true.
        return updateBgEntity.isCache && mCurSkycon == updateBgEntity.skycon
    }

    /*************************  Activity生命周期  */
    fun onDestroy() {
        // Only the active slot is cleared.
        mLottieHelper?.clearAnimation(isUser2)
        mGyrosCopeLottieHelper?.clearAnimation(isUser2)
    }

    fun onResume() {
        setAnimationStatus(true)
    }

    fun onPause() {
        setAnimationStatus(false)
    }

    /*************************  外部方法  */
    fun setGyroscope(isOpenGyroscope: Boolean) {
        // Also decides whether later startAnimation calls load the foreground.
        mIsOpenGyroscope = isOpenGyroscope
        mGyrosCopeLottieHelper?.setIsAddGyroscope(mIsOpenGyroscope)
    }

    fun setAnimCallback(callback: AnimCallback?) {
        mAnimCallback = callback
    }

    /**
     * 重新唤醒动画
     */
    fun updateAnimStatus() {
        // Applies the recorded state: 1 pauses and unregisters, 3 resumes, and any other state
        // does nothing.
        if (mCurAnimState == 1) {
            DebugLog.logDebug(TAG, "===>>> 暂停动画 <<<===")
            mLottieHelper?.pauseAnimation(isUser2)
            mGyrosCopeLottieHelper?.pauseAnimation(isUser2)
            mGyrosCopeLottieHelper?.unregisterGyrTop(mActivity)
        }else{
            if (mCurAnimState == 3) {
                DebugLog.logDebug("dkk", "===>>> 唤醒动画 <<<===")
                if (mLottieHelper != null && !TextUtils.isEmpty(mLowerSkycon)) {
                    // The foreground resumes only for keys that isContinTopLottie accepts; the
                    // back animation always resumes in state 3.
                    if (isContinTopLottie()) {
                        mLottieHelper?.resumeAnimation(isUser2)
                    }
                }
                mGyrosCopeLottieHelper?.resumeAnimation(isUser2)
                mGyrosCopeLottieHelper?.registerGyrTop(mActivity)
            }
        }

    }

    fun updateBackground(entity: UpdateBgEntity?) {
        setDefaultBackground()
        // A null entity or skycon closes the animation with an empty skycon, and day when isNight
        // is unknown.
        if(entity?.skycon==null){
            closeLottie(entity?.skycon.orEmpty(), entity?.isNight?:false)
            return
        }
        DebugLog.logDebug(TAG, "===>>> updateBackground <<<===")
        mAnimCallback?.updateTitleBarColor(entity.skycon, entity.isNight)
        val enableAnim = XtWeatherCallbackServiceHelper.enableAnim()

        DebugLog.logDebug(TAG, "--------------- updateBackground 开始动画")
        DebugLog.logInfo(TAG, "mSkycon = " + entity.skycon)
        DebugLog.logInfo(TAG, "动画开关 = " + if (enableAnim) "开启" else "关闭")
        DebugLog.logInfo(TAG, "======>> isNight = " + if (entity.isNight) "晚上" else "白天")

        if (enableAnim) {
            // With animation enabled, both slots show and the low image hides, even before
            // anything is loaded.
            mCurFlyt!!.visibility = View.VISIBLE
            mNextFlyt!!.visibility = View.VISIBLE
            this.weatherAnimLowview!!.visibility = View.GONE
            // Only animStatus 2 plays; it registers the gyroscope listener first.
            if (2 == entity.animStatus) {
                mGyrosCopeLottieHelper?.registerGyrTop(mActivity)
                //用户缓存
                if (useCacheAnim(entity)) {
                    // A cached skycon that is already showing is not reloaded. State 3 is recorded
                    // only for known weather, so updateAnimStatus can resume it.
                    if (isShowAniming) {
                        if (!isUnknowSkycon && mLottieHelper != null) {
                            DebugLog.logInfo(TAG, "---------------  缓存动画 开始")
                            mCurAnimState = 3
                        }
                        return
                    }
                    DebugLog.logInfo(TAG, "--------------->  缓存动画 首次加载")
                } else {
                    DebugLog.logDebug(TAG, "****** 每次执行新动画 ******")
                }
                // When the cached skycon is not showing yet, or the update is not a cache hit,
                // loading goes through the normal start path with state 2.
                startAnimation(entity, 2)
            } else {
                if (mLottieHelper != null) {
                    DebugLog.logInfo("dkk", "---------------  所有动画 暂停")
                    // This only records state 1 and unregisters the gyroscope; the players
                    // themselves are paused later by updateAnimStatus or onPause.
                    mCurAnimState = 1
                }
                mGyrosCopeLottieHelper?.unregisterGyrTop(mActivity)
            }
        } else {
            // With animation off, the low image replaces both slots.
            closeLottie(entity.skycon, entity.isNight)

        }
    }

    fun startAnimation(entity: UpdateBgEntity, state: Int) {
        DebugLog.logDebug(TAG, "===>>> startAnimation <<<=== state:$state")
        mAnimCallback?.updateTitleBarColor(entity.skycon, entity.isNight)
        // The skycon is classified here and again inside setAnimationView, so both compare the
        // same key.
        val sameWeather = animationIsRefresh(
            XtWeatherCallbackServiceHelper.animClassification(entity.skycon), entity.isNight
        )
        DebugLog.logDebug(TAG, "===>>> startAnimation <<<=== flag：$mCurAnimState mCurAnimState:$mCurAnimState")
        // Returns only when the key matches, the state is 2 or 3 and the skin path is unchanged.
        // For example, RAIN at night at state 2 with the same skin path returns early, while a
        // changed skin path reloads.
        if (sameWeather && (mCurAnimState == 2 || mCurAnimState == 3) && mCurrentLottiePath == XtWeatherCallbackServiceHelper.getSkinPath()) {
            return
        }
        // Path and state are recorded before the null check below, so they change even if nothing
        // loads.
        mCurrentLottiePath = XtWeatherCallbackServiceHelper.getSkinPath()
        mCurAnimState = state
        if (mCurFlyt == null) {
            return
        }
        //如果有动画执行就取消, 例如切换到一半点切换
        mAnimHelper?.cancel()

        //记录 mCurSkycon
        mCurSkycon = entity.skycon
        // The sun type is applied before the unknown check, so unknown weather still sets it, to 0
        // unless the skycon is one of the listed names.
        animationIs(mCurSkycon)

        DebugLog.logDebug(TAG, "===>>> mCurSkycon :$mCurSkycon")


        // For unknown weather both layers are cancelled and the state becomes 0. The default low
        // drawable goes into the active slot's background only when no common background is shown.
        if(WeatherDrawables.isUnknownWeather(entity.skycon)){
            DebugLog.logDebug(TAG, "===>>> 未知动画")
            mLottieHelper?.cancelAnimation(isUser2)
            mGyrosCopeLottieHelper?.cancelAnimation(isUser2)
            isUnknowSkycon = true
            mCurAnimState = 0
            if(this.ivCommonBackground!!.visibility==View.GONE){
                setBackAndForeWeather(WeatherDrawables.getDefaultLowDrawable(mActivity))
            }
            return
        }else{
            DebugLog.logDebug(TAG, "===>>> 执行动画 <<<===")
            isUnknowSkycon = false
        }

        // The back animation goes first because it may flip isUser2; the foreground then loads
        // into the newly active slot.
        setAnimationView(entity)
        if (mIsOpenGyroscope) {
            isAddTopAnimation(entity.skycon, entity.isNight)
        }
    }

}
