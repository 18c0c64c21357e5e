package com.service.dbcitys

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.listener.BkDBWorkListener

/**
 * The attention-city database, found through ARouter. Queries return null when nothing matches.
 */
interface BkDBServerDelegateSub : IProvider {

    //添加关注城市
    fun insertCity(attentionCityEntity: AttentionCityEntity)

    /**
     * Inserts or replaces every city; false when the list is empty or the write fails.
     */
    fun insertOrUpdateAllCitys(citys: List<@JvmSuppressWildcards AttentionCityEntity>): Boolean

    //默认城市
    fun queryDefaultedCity(): AttentionCityEntity?

    fun queryAllAttentionCitys(): List<AttentionCityEntity>?

    /**
     * Moves the default mark from oldDefaultEntity to newDefaultEntity.
     */
    fun updateDefaultCity(oldDefaultEntity: AttentionCityEntity, newDefaultEntity: AttentionCityEntity)

    fun updateCity(cityEntity: AttentionCityEntity)

    //定位城市
    fun queryLocationedCity(): AttentionCityEntity?

    //用户是否手动设置过默认城市
    fun isManualSettingDefaultCity(): Boolean

    fun saveManualSetDefaultCityFlag(isManualSettingDefaultCity: Boolean)

    fun queryCityByAreaCode(areaCode: String?): AttentionCityEntity?

    fun deleteCity(attentionCityEntity: AttentionCityEntity?): Boolean

    /**
     * Runs the listener's work in one database transaction.
     */
    fun optionWorkInTransaction(dbWorkListener: BkDBWorkListener?)

    fun queryAttentionCityCounts(): Long
}
