package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Builds and posts the app's push notifications on one channel. setup must run before
 * buildNotification or show.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "push_message";
    private static final String CHANNEL_NAME = "推送消息";

    private static final NotificationHelper INSTANCE = new NotificationHelper();

    private Context context;

    /**
     * Each shown notification gets its own id, so a new push does not replace the last one.
     */
    private int nextId = 1000;

    private NotificationHelper() {
    }

    public static NotificationHelper instance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context and creates the channel (O and above; creating it again
     * does nothing).
     */
    public void setup(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager().createNotificationChannel(channel);
        }
    }

    /**
     * A notification with the title; the ticker is also its text, as it is the only text given.
     */
    public Notification buildNotification(String title, String ticker) {
        return builder(title, ticker).setTicker(ticker).build();
    }

    /**
     * Posts a notification with the title and text.
     */
    public void show(String title, String text) {
        Notification notification = builder(title, text).setTicker(text).build();
        manager().notify(nextId++, notification);
    }

    private NotificationCompat.Builder builder(String title, String text) {
        if (context == null) {
            throw new IllegalStateException("NotificationHelper.setup was not called");
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon())
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        // Tapping the notification opens the app.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder;
    }

    /**
     * The app icon, or a system icon when the app has none.
     */
    private int smallIcon() {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.ic_dialog_info;
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
