/*
 * Starts voice playback for one area code, playing either the day or the month broadcast as chosen
 * by playType. It first reports permission as granted. When the matching plugin already caches an
 * entity for the code, it plays straight from that cache. Otherwise it asks the model to assemble
 * the audio, using the bean that is already loaded or waiting for the bean's LiveData to deliver
 * one.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.dallatro.weather.business.voice.vm.BkVoiceViewModel
import com.dallatro.weather.main.bean.item.BkVideo45DayItemBean
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.dallatro.weather.plugs.BkVoicePlayDayPlugin
import com.dallatro.weather.plugs.BkVoicePlayMonthPlugin

internal class CheckPlayVoiceTask(
    private val activity: FragmentActivity?,
    private val areaCode: String,
    private val permissionCallback: BkVoiceViewModel.PermissionCallback?,
    private val playType: Int,
    private val model: BkWeatherModel
) {
    fun invokeSuspend() {
        // A null activity or a null or empty area code ends the call before the permission
        // callback fires.
        if (activity == null || TextUtils.isEmpty(areaCode)) return

        //具备播放条件
        permissionCallback?.permissionGranted()

        //到这里，说明具备播放的能力
        //这里需要考虑两部分
        //1，当前city的语音缓存list有数据，则直接播放
        //2，当前city的语音list无数据，则直接重新获取语音数据
        if (BkVoiceViewModel.TYPE_DAY == playType) {
            // instance!! throws if the day plugin has not been created; the lookup uses the bare
            // area code, the same key the assembly tasks cache under.
            if (BkVoicePlayDayPlugin.instance!!.hasVoicePlayEntity(areaCode)) {
                //缓存内，直接播放
                BkVoicePlayDayPlugin.instance!!.playVoiceByAreaCode(areaCode)
            } else {
                //重新更新数据
                if (model.mTsVideoTodayItemBean.value != null) {
                    model.assembleDayInfo( activity, model.mTsVideoTodayItemBean.value,
                        areaCode, true, true
                    )
                } else {
                    // The bean is not loaded yet, so assembly runs once, when the LiveData delivers
                    // a value.
                    model.mTsVideoTodayItemBean.observeForever(object : Observer<BkVideoTodayItemBean?> {
                        override fun onChanged(tsVideoTodayItemBean: BkVideoTodayItemBean?) {
                            // Removal comes first, so the observer is detached even if assembly
                            // throws; a null value delivered here is still passed on to assembly.
                            model.mTsVideoTodayItemBean.removeObserver(this)
                            try {
                                model.assembleDayInfo( activity, tsVideoTodayItemBean, areaCode, true, true )
                            } catch (e: Exception) {
                                // Assembly failures are only printed; the request is dropped and
                                // not retried.
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        } else if (BkVoiceViewModel.TYPE_MONTH == playType) {
            // Same cache-or-assemble choice as the day branch, using the month plugin; any other
            // playType does nothing after the permission callback.
            if (BkVoicePlayMonthPlugin.instance!!.hasVoicePlayEntity(areaCode)) {
                //缓存内，直接播放
                BkVoicePlayMonthPlugin.instance!!.playVoiceByAreaCode(areaCode)
            } else {
                //重新更新数据
                if (model.mTsVideo45DayItemBean.value != null) {
                    model.assembleMonthInfo(
                        activity, model.mTsVideo45DayItemBean.value, areaCode, true, true
                    )
                } else {
                    // observeForever has no lifecycle owner, so this one-shot observer stays
                    // registered until a value arrives; LiveData requires it to be registered on
                    // the main thread.
                    model.mTsVideo45DayItemBean.observeForever(object : Observer<BkVideo45DayItemBean?> {
                        override fun onChanged(bkVideo45DayItemBean: BkVideo45DayItemBean?) {
                            model.mTsVideo45DayItemBean.removeObserver(this)
                            try {
                                model.assembleMonthInfo(activity, bkVideo45DayItemBean, areaCode, true, true
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }
    }
}
