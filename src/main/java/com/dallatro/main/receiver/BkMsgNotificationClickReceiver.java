package com.dallatro.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BkMsgNotificationClickReceiver extends BroadcastReceiver {

    /**
     * The system instantiates manifest-declared receivers through this public no-argument
     * constructor.
     */
    public BkMsgNotificationClickReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static void handleClickText(String voicetext) {
    }
}
