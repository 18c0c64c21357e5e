package com.dallatro.weather.business.voice.delegate

/**
 * Log tag of the day voice service.
 */
internal const val TAG = "BkVoicePlayDayService"

/**
 * Appended to an area code to key its day broadcast, apart from the month one of the same area.
 */
internal const val SUFFIX = "_day"

/**
 * MMKV key of the stored day broadcasts (JSON of the area -> entry map).
 */
internal const val KEY_VOICE_ENTITY_LIST_DAY = "VOICE_ENTITY_LIST"
