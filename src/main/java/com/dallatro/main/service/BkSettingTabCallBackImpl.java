package com.dallatro.main.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.R;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.updateVersion.BkWeatherUpgradeImp;
import com.dallatro.weather.constant.BkGlobalConstant;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.setting.BkSettingTabCallBackDelegate;
import com.service.main.BkWeatherMainService;
import com.service.user.BkUserService;
import com.zalrilor.libary.utils.TsMmkvUtils;

import unnamed.AttentionCityManager;
import unnamed.HotStartHandler;

/**
 * What the settings page asks of the main module: the agreement pages, the push tags, logging
 * out, the weather notification and the upgrade check.
 */
@Route(path = "/weatherModule/settingCallBack")
public class BkSettingTabCallBackImpl implements BkSettingTabCallBackDelegate {

    private static final String NOTIFY_CHANNEL_ID = "weather_notify";
    private static final int NOTIFY_ID = 2001;
    /** The settings switch of the weather notification; on when never set. */
    private static final String KEY_NOTIFY_SWITCH = "statusNotifySwitchKey";

    @Override
    public void init(Context context) {
    }

    @Override
    public void gotoPrivacyActivity(Context mContext) {
        HotStartHandler.openWebPage(mContext, BkGlobalConstant.PRIVACY_NEW_PROTOCOL_H5);
    }

    @Override
    public void gotoPrivacyAgreementActivity(Context mContext) {
        HotStartHandler.openWebPage(mContext, BkGlobalConstant.PRIVACY_USER_H5);
    }

    @Override
    public void gotoWebpageActivity(Context mContext, String url) {
        HotStartHandler.openWebPage(mContext, url);
    }

    /**
     * The push switches changed: the main module sends the matching push tags.
     */
    @Override
    public void reportTag() {
        BkWeatherMainService mainService = ARouter.getInstance().navigation(BkWeatherMainService.class);
        if (mainService != null) {
            mainService.reportTag();
        }
    }

    @Override
    public void appLogout(FragmentActivity activity) {
        BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
        if (userService != null) {
            userService.logout(activity);
        }
    }

    /**
     * Shows the weather notification for the default city, or removes it when its switch is off.
     * Tapping it opens the main screen.
     */
    @Override
    public void refreshWeatherNotify() {
        Context context = BkMainApp.getContext();
        if (context == null) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!TsMmkvUtils.getInstance().getBoolean(KEY_NOTIFY_SWITCH, true)) {
            manager.cancel(NOTIFY_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager system = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (system != null) {
                system.createNotificationChannel(new NotificationChannel(NOTIFY_CHANNEL_ID, "天气通知",
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
        String title = context.getString(R.string.app_name);
        AttentionCityEntity city = AttentionCityManager.getInstance().getDefaultCity();
        if (city != null && !TextUtils.isEmpty(city.getCityName())) {
            title = city.getCityName();
        }
        Intent open = new Intent(context, BkMainActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFY_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0
                ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFY_CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText("点击查看今日天气")
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        try {
            manager.notify(NOTIFY_ID, builder.build());
        } catch (SecurityException e) {
            // Notification permission not granted (Android 13 and up).
            e.printStackTrace();
        }
    }

    /**
     * The user asked for an upgrade check: a newer version on the server opens the update dialog.
     */
    @Override
    public void checkAppUpdate(FragmentActivity fragmentActivity) {
        BkWeatherUpgradeImp.getInstance().checkUpgrade(fragmentActivity, true, null);
    }
}
