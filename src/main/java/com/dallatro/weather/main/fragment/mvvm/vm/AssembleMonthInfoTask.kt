/*
 * Month (45-day) counterpart of the day assembly: BkMonthManager builds the voice list from the
 * 45-day bean and reports through an OsVoiceDownListener. A request the user started shows a
 * downloading toast. A finished list is cached in the month voice plugin. For an autoplay request
 * on the located city, its area code is then posted to mVoiceMonthPlay.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import android.text.TextUtils
import android.view.Gravity
import com.dallatro.weather.R
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.business.voice.manager.BkMonthManager
import com.dallatro.weather.main.bean.BkSpeechAudioEntity
import com.dallatro.weather.main.bean.item.BkVideo45DayItemBean
import com.dallatro.weather.plugs.BkVoicePlayMonthPlugin
import com.comm.common_sdk.instance.OsCurrentCity
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.zalrilor.libary.utils.TsToastUtils
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.VoiceUrlBean

internal class AssembleMonthInfoTask(
    private val attentionEntity: AttentionCityEntity,
    private val monthBean: BkVideo45DayItemBean?,
    private val userClick: Boolean,
    private val areaCode: String,
    private val autoPlay: Boolean,
    private val model: BkWeatherModel
) {
    fun invokeSuspend() {
        BkMonthManager.getInstance().assembleMonthInfo(attentionEntity, monthBean, object : OsVoiceDownListener {
            override fun onDownloading(url: String?) {
                super.onDownloading(url)
                //如果是手拉发起的数据，这里进行提示
                if (userClick) {
                    android.os.Handler(android.os.Looper.getMainLooper()).post(Runnable {
                        TsToastUtils.setToastStrLongWithGravity(
                            BkMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint),
                            Gravity.CENTER
                        )
                    })
                }
            }

            override fun onComplete(list: List<VoiceUrlBean?>?) {
                // Unlike the day task, this keeps the listener's default onComplete behaviour
                // before caching.
                super.onComplete(list)
                if (list != null) {
                    val entity = BkSpeechAudioEntity()
                    // The _month suffix keeps the entity code apart from day entities for the same
                    // city, while the cache key stays the bare area code.
                    entity.setAreaCode("${areaCode}_month")
                    entity.setMergeUrl("随意填写，后面去掉检查逻辑")
                    entity.setSpeechMergeList(list)
                    //加入缓存
                    BkVoicePlayMonthPlugin.instance?.addVoicePlayEntity(areaCode, entity)

                    //如果是自动，并且areacode==定位的areacode，那么播放
                    if (autoPlay && TextUtils.equals(OsCurrentCity.getInstance().areaCode, areaCode)) {
                        // mVoiceMonthPlay is nullable, so when it is unset the list is still
                        // cached but nothing is announced for playback.
                        model.mVoiceMonthPlay?.postValue(areaCode)
                    }
                }
            }
        })
    }
}
