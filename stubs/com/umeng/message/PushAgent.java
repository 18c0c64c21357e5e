// Plain stand-in for the Umeng push SDK: there is no push channel. deliver() hands a message to the
// app as the SDK does when one arrives: the app's push receiver (BkUmPushReceiverDelegate, found
// through ARouter) builds the notification, which is posted; a tap on it is broadcast to the app
// (ACTION_NOTIFICATION_CLICK) with the message's extra keys.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.umpush.BkUmPushReceiverDelegate;

import java.util.Map;

import unnamed.GsonHelper;
import unnamed.PushEnvelope;

public final class PushAgent {

    public static final String ACTION_NOTIFICATION_CLICK = "com.umeng.message.NOTIFICATION_CLICK";

    private static int nextId = 3000;

    private PushAgent() {
    }

    /**
     * Delivers message; returns the id of the posted notification, or -1 when the app showed it
     * itself or has no push receiver.
     */
    public static synchronized int deliver(Context context, PushEnvelope message) {
        BkUmPushReceiverDelegate receiver = ARouter.getInstance().navigation(BkUmPushReceiverDelegate.class);
        if (receiver == null) {
            return -1;
        }
        Notification notification = receiver.getNotification(context, message);
        if (notification == null) {
            receiver.showNotification(context, message);
            return -1;
        }
        int id = nextId++;
        Intent click = new Intent(ACTION_NOTIFICATION_CLICK).setPackage(context.getPackageName());
        PushEnvelope payload = GsonHelper.getInstance().fromJson(message.body, PushEnvelope.class);
        if (payload != null) {
            for (Map.Entry<String, String> entry : payload.extra().entrySet()) {
                click.putExtra(entry.getKey(), entry.getValue());
            }
        }
        notification.contentIntent = PendingIntent.getBroadcast(context, id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        return id;
    }
}
