/*
 * Decides which followed city becomes the default and records that a default exists, both in
 * memory and in the cache read at startup. Batch inserts go straight to BkGreenDaoManager once a
 * default is known. Otherwise the first city in sorted order is marked default before the write,
 * and unmarked again if the write fails. Single inserts can also establish the default, and
 * position-city inserts reset a stored HOME_UNLOCATION_DIALOG timestamp.
 */
package com.component.databasecity.db

import android.util.Log

import com.comm.common_res.event.TsBreakDefaultCityEvent
import com.component.databasecity.BkDBServerDelegateService
import com.component.databasecity.utils.BkCityManagerCacheUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.service.dbcitys.entity.AttentionCityEntity

import org.simple.eventbus.EventBus

import java.util.Collections

object BkAttentionCityHelper {

    private const val TAG = "XtAttentionCityHelper"
    /**
     * 默认城市的标识，只要有默认城市（已关注城市）了，就标记为true
     * */
    @Volatile
    private var hasDefaultAttentionCity: Boolean = BkCityManagerCacheUtils.getDefaultAttentionCityFlag()

    /**
     * 浮窗基于定位城市数据层
     * */
    private fun addPositionUnified() {
        // Zero clears the stored timestamp, while deletePositionUnified stores the current time
        // under the same key.
        TsMmkvUtils.getInstance().putLong("HOME_UNLOCATION_DIALOG", 0L)
    }

    /**
     * 浮窗基于定位城市数据层
     * */
    private fun deletePositionUnified() {
        TsMmkvUtils.getInstance().putLong("HOME_UNLOCATION_DIALOG", System.currentTimeMillis())
    }

    @JvmStatic
    fun insertOrReplaceAttentionCitys(attentionCityWeatherEntityList: List<AttentionCityEntity>?): Boolean {
        Log.d(TAG, TAG + "->insertOrReplaceAttentionCitys")
        //1、如果传入的需要更新的城市列表为null或者size为0，就直接返回false
        if (attentionCityWeatherEntityList == null || attentionCityWeatherEntityList.isEmpty()) {
            return false
        }
        //2、如果已经有默认已关注城市了，直接批量更新
        if (hasDefaultAttentionCity) {
            // The flag starts from the cached value and is set true only by the insert paths;
            // setHasDefaultAttentionCity can set it either way.
            Log.d(TAG, TAG + "->insertOrReplaceAttentionCitys:已经有默认城市了，直接批量更新")
            return BkGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
        }
        Log.d(TAG, TAG + "->insertOrReplaceAttentionCitys:没有默认城市，先排序，取第一个城市设置为默认城市，再直接批量更新")
        //3、如果还没有默认城市，就先把传入的列表默认排序，然后list.get(0）(即第一个城市）设置为默认城市
        Collections.sort(attentionCityWeatherEntityList)
        val defaultCity = attentionCityWeatherEntityList[0]
        //3.1、为了保证更新失败后，数据还能回滚，就先把第一个城市原来的默认状态缓存起来
        val defaultStatus = defaultCity.isDefault
        //3.2、设置为默认城市
        defaultCity.isDefault = 1
        //4、如果本次传入的列表批量更新成功，就报告是否为默认城市的标签给推送中心
        val insertOrReplaceFlag = BkGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
        if (insertOrReplaceFlag) {
            Log.d(TAG, TAG + "->insertOrReplaceAttentionCitys:没有默认城市，本次取的第一个城市:" + defaultCity.cityName + "设置为默认城市，再直接批量更新")
            hasDefaultAttentionCity = true
            BkCityManagerCacheUtils.saveDefaultAttentionCityFlag(true)
            reportDefaultCityTag()
            return hasDefaultAttentionCity
        } else {
            //5、如果批量更新失败了，就讲默认城市的标记重新置回原状态
            defaultCity.isDefault = defaultStatus
        }
        //6、更新失败，返回false
        return false
    }

    @JvmStatic
    fun protectInsertAttentionCity(attentionCityEntity: AttentionCityEntity): Boolean {
        val insertFlag = BkGreenDaoManager.getInstance().insertAttentionCity(attentionCityEntity)
        // Only a successful insert of a position city resets the HOME_UNLOCATION_DIALOG timestamp
        // to zero.
        if (insertFlag && attentionCityEntity.isPositionCity) {
            addPositionUnified();
        }
        // A successful default-city insert marks the default in memory and cache and reports the
        // push tag, as the batch path does.
        if (insertFlag && attentionCityEntity.isDefaultCity) {
            hasDefaultAttentionCity = true
            BkCityManagerCacheUtils.saveDefaultAttentionCityFlag(true)
            reportDefaultCityTag()
            // A popup chain waiting for a default city (BkBreakDefaultCityTask) goes on.
            EventBus.getDefault().post(TsBreakDefaultCityEvent())
        }
        return insertFlag
    }

    @JvmStatic
    fun reportDefaultCityTag() {
        val dbServerDelegateService = BkDBServerDelegateService.getInstance()
        // Does nothing when the service instance is null; the service itself skips reporting when
        // it finds no delegate.
        dbServerDelegateService?.reportPushTag()
    }

    @JvmStatic
    fun setHasDefaultAttentionCity(defaultAttentionCity: Boolean) {
        // Changes only the in-memory flag; the cached flag keeps its value.
        hasDefaultAttentionCity = defaultAttentionCity
    }

    /**
     * 查询所有已经关注的城市
     */
    fun selectAllAttentionCity(): List<AttentionCityEntity>? {
        return BkGreenDaoManager.getInstance().selectAllAttentionCity()
    }

}
