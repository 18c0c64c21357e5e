/*
 * Builds the voice playlist for today's weather for one attention city and reacts to its download
 * progress through an OsVoiceDownListener given to BkTodayManager. A request the user started
 * shows a downloading toast. A finished list is wrapped in a BkSpeechAudioEntity and cached in the
 * day voice plugin. For an autoplay request on the located city, the list is then announced
 * through the model for playback.
 */
package com.dallatro.weather.main.fragment.mvvm.vm

import android.text.TextUtils
import android.view.Gravity
import com.dallatro.weather.R
import com.dallatro.main.app.BkMainApp
import com.dallatro.weather.business.voice.manager.BkTodayManager
import com.dallatro.weather.main.bean.BkSpeechAudioEntity
import com.dallatro.weather.main.bean.item.BkVideoTodayItemBean
import com.dallatro.weather.plugs.BkVoicePlayDayPlugin
import com.comm.common_sdk.instance.OsCurrentCity
import com.jalriria.ossservice.listener.OsVoiceDownListener
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.VoiceUrlBean

/**
 * Holds all inputs of one assembly request as read-only fields, so each request needs its own
 * instance.
 */
internal class AssembleDayInfoTask(
    private val attentionEntity: AttentionCityEntity,
    private val todayBean: BkVideoTodayItemBean?,
    private val userClick: Boolean,
    private val areaCode: String,
    private val autoPlay: Boolean,
    private val model: BkWeatherModel
) {
    fun invokeSuspend() {
        BkTodayManager.getInstance().assembleDayInfo(attentionEntity, todayBean, object : OsVoiceDownListener {
            override fun onDownloading(url: String?) {
                super.onDownloading(url)
                //如果是手拉发起的数据，这里进行提示
                if (userClick) {
                    // The toast is posted to the main looper because the listener callback can't
                    // be assumed to run on the main thread.
                    android.os.Handler(android.os.Looper.getMainLooper()).post(Runnable {
                        TsToastUtils.setToastStrLongWithGravity(
                            BkMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint),
                            Gravity.CENTER
                        )
                    })
                }
            }

            // A null list ends the request silently: nothing is cached and nothing plays.
            override fun onComplete(list: List<VoiceUrlBean?>?) {
                TsLog.w("dkkk", "=====>>>> 语音List = $list")
                if (list != null) {
                    val entity = BkSpeechAudioEntity()
                    // The entity's own code gets a _day suffix while the cache below is keyed by
                    // the bare code, e.g. area 101010100 is cached under 101010100 with entity
                    // code 101010100_day.
                    entity.setAreaCode("${areaCode}_day")
                    entity.setMergeUrl("随意填写，后面去掉检查逻辑")
                    entity.setSpeechMergeList(list)
                    //加入缓存
                    BkVoicePlayDayPlugin.instance?.addVoicePlayEntity(areaCode, entity)

                    //如果是自动，并且areacode==定位的areacode，那么播放
                    if (autoPlay && TextUtils.equals(OsCurrentCity.getInstance().areaCode, areaCode)) {
                        // Posting rather than setting lets this run off the main thread; observers
                        // of mPlayVideo receive the area code.
                        model.mPlayVideo.postValue(areaCode)
                    }
                }
            }

            // 此回调无需处理
            override fun onComplete(s: String?, list: List<String>, list1: List<String>) {
            }
        })
    }
}
