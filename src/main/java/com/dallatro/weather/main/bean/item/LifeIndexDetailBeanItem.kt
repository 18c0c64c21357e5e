package com.dallatro.weather.main.bean.item

/**
 * One day of a life index: the day (epoch millis), the index name, its level and the advice.
 */
data class LifeIndexDetailBeanItem(
    val date: Long = 0L,
    val name: String? = null,
    val brief: String? = null,
    val details: String? = null
)
