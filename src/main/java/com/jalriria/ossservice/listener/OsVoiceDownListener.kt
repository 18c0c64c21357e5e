package com.jalriria.ossservice.listener

import unnamed.VoiceUrlBean

/**
 * Result of assembling a voice broadcast from clips. All methods have empty defaults.
 */
interface OsVoiceDownListener {

    /** Clips have to be fetched from storage first; url is the object key of the first one. */
    fun onDownloading(url: String?) {}

    /** Clips to play in order, or null when the broadcast could not be assembled. */
    fun onComplete(list: List<VoiceUrlBean?>?) {}

    /** Today and tomorrow broadcasts of one area as separate lists of clip paths. */
    fun onComplete(s: String?, list: List<String>, list1: List<String>) {}
}
