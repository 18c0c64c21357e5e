/*
 * Converts three kinds of city data into new AttentionCityEntity objects that are ready to be
 * followed: a local area entity, an area info response and a search result. Each converter copies
 * the area code, name, city type and parent area code. It also stamps the attention time with the
 * current date and sets insertFrom to 1. None of them sets isPosition, so getShowName returns the
 * copied name for these entities unless isPosition is set later.
 */
package com.component.modifycity.utils

import com.comm.common_res.entity.TsSearchCityResponseEntity
import com.component.modifycity.entitys.BkAreaEntity
import com.component.modifycity.entitys.BkAreaInfoResponseEntity
import com.zalrilor.libary.utils.TsTimeUtils
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 添加城市相关的转换帮助类
 */
class BkWeatherCityHelper {

    companion object {

        /**
         * BkAreaEntity 的信息转变为 用户关注城市实体
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaEntity: BkAreaEntity): AttentionCityEntity {
            val attentionCityEntity = AttentionCityEntity()

            attentionCityEntity.areaCode = areaEntity.areaCode
            attentionCityEntity.cityName = areaEntity.name
            // attentionTime records when the entity is built, not when it is later added with
            // addAttention.
            attentionCityEntity.attentionTime = TsTimeUtils.getCurrentDate()
            // All three converters write the same insertFrom value of 1, so entities from each
            // source cannot be told apart by this field.
            attentionCityEntity.insertFrom = 1
            attentionCityEntity.cityType = areaEntity.cityType
            attentionCityEntity.parentAreaCode = areaEntity.parentAreaCode
            return attentionCityEntity
        }


        /**
         * BkAreaInfoResponseEntity 的信息转变为 用户关注城市实体
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaInfoResponseEntity: BkAreaInfoResponseEntity): AttentionCityEntity {
            val bkAttentionCityEntity = AttentionCityEntity()

            bkAttentionCityEntity.areaCode = areaInfoResponseEntity.areaCode
            // The response's areaName, not a name field, becomes cityName, which is the text
            // getShowName shows for this entity.
            bkAttentionCityEntity.cityName = areaInfoResponseEntity.areaName
            bkAttentionCityEntity.attentionTime = TsTimeUtils.getCurrentDate()
            bkAttentionCityEntity.cityType = areaInfoResponseEntity.cityType
            bkAttentionCityEntity.parentAreaCode = areaInfoResponseEntity.parentAreaCode
            bkAttentionCityEntity.insertFrom = 1
            return bkAttentionCityEntity
        }



        /**
         * TsSearchCityResponseEntity 的信息转变为 用户关注城市实体
         */
        @JvmStatic
        fun getUserSearchAttentionCityEntity(searchCityResponseEntity: TsSearchCityResponseEntity): AttentionCityEntity {
            // Search results map the same fields as the response converter; only the source type
            // differs.
            val bkAttentionCityEntity = AttentionCityEntity()

            bkAttentionCityEntity.areaCode = searchCityResponseEntity.areaCode
            bkAttentionCityEntity.cityName = searchCityResponseEntity.areaName
            bkAttentionCityEntity.attentionTime = TsTimeUtils.getCurrentDate()
            bkAttentionCityEntity.insertFrom = 1
            bkAttentionCityEntity.parentAreaCode = searchCityResponseEntity.parentAreaCode
            bkAttentionCityEntity.cityType = searchCityResponseEntity.cityType
            return bkAttentionCityEntity
        }
    }
}
