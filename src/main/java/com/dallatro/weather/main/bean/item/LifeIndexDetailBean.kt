package com.dallatro.weather.main.bean.item

/**
 * One life index on several days (BkLivingDetailDialog), in date order.
 */
class LifeIndexDetailBean : ArrayList<LifeIndexDetailBeanItem>()

/**
 * The life index on one day: date (epoch millis), its name, the short verdict and the advice.
 */
data class LifeIndexDetailBeanItem(
    val date: Long,
    val name: String?,
    val brief: String?,
    val details: String?
)
