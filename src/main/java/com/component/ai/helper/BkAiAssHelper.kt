/*
 * Plays prompt MP3s from the app's assets through one shared BkAiMediaPlayerHelper and shows a
 * draggable floating assistant icon that toggles mute. Each play method opens its asset into
 * mDescriptor before checking the persisted "is_mute" flag, so a clip chosen while muted stays
 * loaded and resumeAudio can play it once the icon unmutes. mDescriptor and mAiCallBack are
 * process-wide state that every play method overwrites, and the icon's click handler reads them
 * back. The mute flag lives in MMKV, so isMute, the icon state and playback all agree on one
 * stored value.
 */
package com.component.ai.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.config.TsAppConfig
import com.comm.common_sdk.helper.TsActivityHelper
import com.component.ai.R
import com.component.ai.floatwindow.BkFloatWindow
import com.component.ai.interfaces.BkAiCallBack
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog
import com.talrevio.floatwindow.draggable.BkMovingDraggable

import java.io.IOException

@SuppressLint("StaticFieldLeak")
object BkAiAssHelper {
    /**
     * Inflated floating-window content, held statically; a null value tells playAddCityAudio and
     * playLocationAudio to create the assistant first.
     */
    private var mView: View? = null
    /**
     * Callback reused by resumeAudio when playback restarts after unmuting; reset clears it so a
     * later clip does not fire an earlier caller's callback.
     */
    private var mAiCallBack: BkAiCallBack? = null
    /**
     * Replacing the descriptor closes the previous one, so at most one asset file stays open;
     * reassigning the same instance leaves it open, and close failures are ignored.
     */
    private var mDescriptor: AssetFileDescriptor? = null
        set(value) {
            if (field !== value) {
                try {
                    field?.close()
                } catch (e: IOException) {
                }
            }
            field = value
        }
    private var aiMediaPlayerHelper: BkAiMediaPlayerHelper? = BkAiMediaPlayerHelper()

    @Throws(IOException::class)
    fun playAdAudio(context: Context) {
        // Opened even when muted so resumeAudio has a clip to play after unmute.
        mDescriptor = context.assets.openFd("homeAudioEnd.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    @Throws(IOException::class)
    fun playAdAudio(context: Context, aiCallBack: BkAiCallBack) {
        mAiCallBack = aiCallBack
        mDescriptor = context.assets.openFd("homeAudioEnd.mp3")
        if (isMute()) {
            // When muted, completion is reported at once so the caller does not wait for audio
            // that never plays.
            mAiCallBack?.playComplete()
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!, aiCallBack, false)
    }

    fun playStartAudio(context: Activity) {
        reset()
        mDescriptor = context.assets.openFd("start.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    fun playWelcomeAudio(context: Activity) {
        reset()
        mDescriptor = context.assets.openFd("thanks.mp3")
        if (isMute()) {
            return
        }
        // Chains into the start clip when the thanks clip ends, unless the foreground activity's
        // simple name is BkLocationGuideActivity.
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!, object : BkAiCallBack {
            override fun playComplete() {
                val activity = TsActivityHelper.getCurrActivity()
                if (activity?.javaClass?.simpleName == "BkLocationGuideActivity") {
                    return
                }
                playStartAudio(context)
            }

            override fun onProgressListener(progress: Long) {

            }

        }, false)
    }

    fun playAddCityAudio(context: Activity) {
        // Ensures the floating icon exists before this prompt, letting the user mute it.
        if (mView == null)
            addAssistant(context)
        reset()
        mDescriptor = context.assets.openFd("addCity.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    fun playLocationAudio(context: Activity) {
        if (mView == null)
            addAssistant(context)
        reset()
        mDescriptor = context.assets.openFd("location.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    fun playIpLocationAudio(context: Context) {
        reset()
        mDescriptor = context.assets.openFd("ipLocation.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    fun playIpLocationNoneAudio(context: Context) {
        reset()
        mDescriptor = context.assets.openFd("ipLocationNone.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    fun playHomeWeatherAudio(context: Activity, aiCallBack: BkAiCallBack) {
        // Unlike the other prompts this one does not call reset, and when muted it returns without
        // invoking aiCallBack.
        TsMmkvUtils.getInstance().putBoolean("is_first_play", false)
        mDescriptor = context.assets.openFd("homeWeather.mp3")
        mAiCallBack = aiCallBack
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!, aiCallBack, true)
    }

    fun playLocationSysAudio(context: Context) {
        reset()
        mDescriptor = context.assets.openFd("locationSys.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    fun playLocationSysFailAudio(context: Context) {
        reset()
        mDescriptor = context.assets.openFd("locationSysFail.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    fun playLocationSysNoGpsAudio(context: Context) {
        reset()
        mDescriptor = context.assets.openFd("locationSysNoGps.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    fun playLocationSysRefuseAudio(context: Context) {
        reset()
        mDescriptor = context.assets.openFd("locationSysRefuse.mp3")
        if (isMute()) {
            return
        }
        aiMediaPlayerHelper?.playAiAudio(mDescriptor!!)
    }

    /**
     * Only drops the stored callback; the descriptor and current playback are left alone.
     */
    fun reset() {
        if (mAiCallBack != null) {
            mAiCallBack = null
        }

    }

    fun stopWelcomeAudio() {
        TsLog.i(
            "BkAiAssHelper",
            "stopWelcomeAudio  isPlaying=${aiMediaPlayerHelper?.isPlaying()}"
        )
        // While playing, only playback stops and the descriptor is kept, so unmuting replays this
        // clip; when idle, both are cleared, and the setter closes the descriptor.
        if (aiMediaPlayerHelper?.isPlaying() == true) {
            aiMediaPlayerHelper?.stopPlayAiAudio()
        } else {
            mDescriptor = null
            mAiCallBack = null
        }
    }

    /**
     * The context argument is unused here and in cancelMute; both only forward to the player
     * helper.
     */
    fun setMute(context: Context) {
        aiMediaPlayerHelper?.setMute()
    }

    fun cancelMute(context: Context) {
        aiMediaPlayerHelper?.cancelMute()
    }


    fun resumeAudio() {
        // Does nothing if no clip was opened or stopWelcomeAudio cleared it; otherwise replays
        // from the stored descriptor with the stored callback.
        mDescriptor?.let {
            aiMediaPlayerHelper?.playAiAudio(it, mAiCallBack, false)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun addAssistant(context: Activity) {
        // Each call inflates a new view and replaces mView, so callers guard with the null check.
        mView = LayoutInflater.from(context).inflate(R.layout.bk_view_float_window, null)
        BkFloatWindow.init()
            .setContentView(mView!!)
            .setDraggable(BkMovingDraggable())
            .setAbsoluteXY(TsDisplayUtils.getScreenWidth(context) - 200, 200)
            .apply {
                val aiIcon = mView?.findViewById<ImageView>(R.id.ai_icon)
                aiIcon?.setOnClickListener {
                    Tracker.onClick(it)
                    // Toggles the persisted flag that isMute reads: unmuting swaps to the normal
                    // icon and resumes the stored clip, muting swaps to the mute icon and stops
                    // playback.
                    if (TsMmkvUtils.getInstance().getBoolean("is_mute", false)) {
                        aiIcon.setImageDrawable(context.resources.getDrawable(R.mipmap.bk_icon_ai))
                        TsMmkvUtils.getInstance().putBoolean("is_mute", false)
                        resumeAudio()
                    } else {
                        aiIcon.setImageDrawable(context.resources.getDrawable(R.mipmap.bk_icon_ai_mute))
                        TsMmkvUtils.getInstance().putBoolean("is_mute", true)
                        stopWelcomeAudio()
                    }
                }
            }
        BkFloatWindow.getInstance().show(context)
    }


    fun isAutoPlay(): Boolean {
        // Enabled only when the stored string is exactly "1"; a missing key returns the empty
        // default and yields false.
        return TextUtils.equals("1", TsMmkvUtils.getInstance().getString("is_auto_play", ""))
    }

    fun isMute(): Boolean {
        return TsMmkvUtils.getInstance().getBoolean("is_mute", false)
    }

    /**
     * 是否开启AI语音
     */
    fun isOpenAiAudio(): Boolean {
        // Reads false when the app config has no switch entity.
        return TsAppConfig.getInstance().switchEntity != null && TsAppConfig.getInstance().switchEntity.isOpenAiAudio
    }
}
