package com.dallatro.weather.helper.listener

import kotlinx.coroutines.Job

/**
 * Hears the job of a home popup run, so its task can cancel it (for example on a tab switch).
 */
interface BkOnJobCallBack {
    /** The run's job once it is started; null when none was started. */
    fun onJob(job: Job?)

    /** The run is about to ask for its dialogs. */
    fun isShowDialog(job: Job?)
}
