package com.dallatro.weather.main.bean.item

/**
 * The days of one life index, in date order (BkHomeApiService.getLifeIndexDetailApi).
 */
class LifeIndexDetailBean : ArrayList<LifeIndexDetailBeanItem>()
