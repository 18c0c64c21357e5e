/*
 * Callback interface that reports whether voice playback completed, as a boolean.
 */
package com.dallatro.weather.business.voice

interface BkVoiceCompletionListener {
    fun onComplete(complete: Boolean)
}
