package com.service.dbcitys.entity.event

/**
 * Posted when a city has been added to the attention list. Carries no data; pages that wait for
 * a city close on it.
 */
class BkAddAttentionDistrictEvent
