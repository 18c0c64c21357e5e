/*
 * Turns a received push message into a notification: each callback prepares NotificationHelper
 * with the context, parses the message body as a PushEnvelope and reads its content fields.
 */
package com.dallatro.main.jpush

import android.app.Notification
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallatro.main.R
import com.service.umpush.BkUmPushReceiverDelegate
import unnamed.GsonHelper
import unnamed.NotificationHelper
import unnamed.PushEnvelope

/**
 * Registered under this ARouter path so the delegate can be looked up by route.
 */
@Route(path = "/mainUm/umpushReceiver")
class BkWeatherUmPushImpl : BkUmPushReceiverDelegate {

    private val TAG = "umeng_push"

    override fun init(context: Context?) {

    }

    override fun getNotification(
        context: Context,
        uMessage: PushEnvelope
    ): Notification? {
        NotificationHelper.instance().setup(context)
        // The body is JSON holding a further PushEnvelope, and the notification's title and ticker
        // come from that inner object, not from uMessage itself.
        val pushEntity = GsonHelper.getInstance().fromJson(uMessage.body, PushEnvelope::class.java)
        return NotificationHelper.instance()
            .buildNotification(pushEntity.content().title(), pushEntity.content().ticker())
    }

    override fun showNotification(context: Context, uMessage: PushEnvelope) {
        NotificationHelper.instance().setup(context)
        val pushEntity = GsonHelper.getInstance().fromJson(uMessage.body, PushEnvelope::class.java)
        NotificationHelper.instance().show(context.getString(R.string.app_name), pushEntity.content().text())
    }

}
