/*
 * Delivers a pushed JSON message through PushAgent and checks the notification it posts, then
 * fires the notification's content intent as a tap would and checks the page it starts. The
 * notification is found by the id that deliver returns. The extra's type and area code decide
 * which page opens and with what arguments.
 */
package com.dallatro.main.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.dallatro.main.main.activity.BkMainActivity;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PushEnvelope;

/**
 * A pushed message becomes a notification, and tapping it opens the page it names.
 */
@RunWith(RobolectricTestRunner.class)
public class BkWeatherUmPushImplTest {

    @Test
    public void pushedMessageIsNotifiedAndItsTapOpensTheNamedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PushEnvelope message = new PushEnvelope();
        // The content part supplies the notification's title and ticker. The extra part names the
        // message type and the city whose page should open.
        message.body = "{\"content\":{\"title\":\"北京天气\",\"ticker\":\"未来15天降温\",\"text\":\"注意保暖\"},"
                + "\"extra\":{\"type\":\"7\",\"areaCode\":\"101010100\"}}";

        int id = PushAgent.deliver(app, message);

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
        assertEquals("北京天气", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("未来15天降温", String.valueOf(notification.tickerText));

        // Sending the content intent stands in for the user's tap. The started intent then shows
        // up on the Application's shadow once the looper has run.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BkMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101010100", opened.getStringExtra("areaCode"));
        // A message of type 7 opens the main screen with the 15-day click marker as the from-key.
        assertEquals(BkMainActivity.CLICK_NOTIFICATION_DAY15, opened.getStringExtra(BkMainActivity.FROM_KEY));
    }
}
