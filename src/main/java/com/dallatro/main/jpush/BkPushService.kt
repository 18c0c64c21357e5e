/*
 * Groups push entry points for alias, tags, registration, initialization and reporting opened
 * notifications; every method body is empty, so each call returns without doing anything.
 */
package com.dallatro.main.jpush

import android.app.Application
import android.content.Context

object BkPushService {

    fun setAlias(context: Context, sequence: Int, alias: String) {
    }

    fun deleteAlias(context: Context, sequence: Int) {
    }

    fun setTags(context: Context, tags: Set<String>) {

    }

    fun register() {
    }


    fun init(application: Application) {
    }

    fun reportNotificationOpened(
        context: Context,
        msgId: String,
        whichPushSDK: Byte
    ) {

    }

}
