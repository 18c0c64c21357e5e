package com.dallatro.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.weather.constant.BkConstants;

/**
 * A tap on a push notification: opens the main screen with the message's keys (type, area code,
 * data), which shows the page of that type (the 15-day tab for the 15-day trend).
 */
public class BkMsgNotificationClickReceiver extends BroadcastReceiver {

    /**
     * The system instantiates manifest-declared receivers through this public no-argument
     * constructor.
     */
    public BkMsgNotificationClickReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, BkMainActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = intent.getStringExtra(BkConstants.PushKey.KEY_TYPE);
        open.putExtra(BkConstants.PushKey.KEY_TYPE, type);
        open.putExtra(BkConstants.PushKey.KEY_AREACODE, intent.getStringExtra(BkConstants.PushKey.KEY_AREACODE));
        open.putExtra(BkConstants.PushKey.KEY_PUSH_DATA, intent.getStringExtra(BkConstants.PushKey.KEY_PUSH_DATA));
        open.putExtra(BkMainActivity.FROM_KEY, BkConstants.PushType.DAY15_WEATHER.equals(type)
                ? BkMainActivity.CLICK_NOTIFICATION_DAY15 : BkMainActivity.CLICK_NOTIFICATION_ENTER);
        context.startActivity(open);
    }

    public static void handleClickText(String voicetext) {
    }
}
