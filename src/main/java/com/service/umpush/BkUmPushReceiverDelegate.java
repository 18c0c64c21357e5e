package com.service.umpush;

import android.app.Notification;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.PushEnvelope;

/**
 * ARouter provider that turns received push messages into notifications.
 */
public interface BkUmPushReceiverDelegate extends IProvider {
    /**
     * Builds the notification for a message; null lets the push SDK use its own.
     */
    Notification getNotification(Context context, PushEnvelope message);

    //直接展示通知
    void showNotification(Context context, PushEnvelope message);
}
