package com.service.dbcitys.entity.event

/**
 * Posted when a city has been added to the attention list, or deleted or made the default on my
 * cities. Carries no data; pages that wait for a city close on it, the home tab reads its cities
 * again.
 */
class BkAddAttentionDistrictEvent
