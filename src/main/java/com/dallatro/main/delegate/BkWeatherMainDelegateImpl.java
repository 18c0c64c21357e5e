package com.dallatro.main.delegate;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_sdk.event.TsUpdateConfigEvent;
import com.component.statistic.api.BkStatisticApi;
import com.component.statistic.event.BkMainTabItem;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.main.jpush.BkPushService;
import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.modules.appwidget.BkAppWidget4x3Receiver;
import com.dallatro.main.modules.appwidget.BkAppWidget5x1Receiver;
import com.dallatro.main.modules.appwidget.BkAppWidget5x2Receiver;
import com.dallatro.main.modules.appwidget.BkAppWidgetClockReceiver;
import com.dallatro.main.modules.appwidget.BkAppWidgetRainReceiver;
import com.dallatro.main.modules.appwidget.BkAppWidgetWeatherReceiver;
import com.dallatro.main.modules.feedback.mvp.ui.activity.BkFeedBackActivity;
import com.dallatro.main.plugs.WeatherForecastPlugin;
import com.dallatro.main.service.BkSettingTabDelegateServiceMain;
import com.dallatro.main.updateVersion.BkWeatherUpgradeImp;
import com.dallatro.main.utils.BkDeskPushPlugin;
import com.dallatro.weather.constant.BkConstants;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.feedback.BkHelperFeedbackService;
import com.service.main.BkWeatherMainService;
import com.service.upgrade.listener.OsShowNewDialogCallback;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsToastUtils;

import org.simple.eventbus.EventBus;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AppWidgetHelper;
import unnamed.ApplicationHelper;
import unnamed.AttentionCityManager;
import unnamed.ConfigCallback;
import unnamed.ConfigManager;
import unnamed.DismissListener;
import unnamed.SpHelper;

/**
 * The main module's services for the other modules: the main screen's tabs and state, the
 * desktop widgets, and the pages that belong to the main module.
 */
@Route(path = "/weatherMain/service")
public class BkWeatherMainDelegateImpl implements BkWeatherMainService {

    private volatile boolean needCheckHomeIsDingWei = false;

    @Override
    public void init(Context context) {
    }

    /**
     * Opens the help and feedback page, or the feedback thread parentId when it is positive.
     * Without the feedback module the main module's feedback entry says so.
     */
    @Override
    public void startFeedbackActivity(Context context, int parentId) {
        BkHelperFeedbackService feedbackService = ARouter.getInstance().navigation(BkHelperFeedbackService.class);
        if (feedbackService == null) {
            start(context, new Intent(context, BkFeedBackActivity.class));
        } else if (parentId > 0) {
            feedbackService.turnToFeedbackDetail(context, parentId);
        } else {
            feedbackService.turnToHelperFeedbackPage(context);
        }
    }

    /**
     * The device's advertising id as saved; empty when none has been obtained.
     */
    @Override
    public String getOaid() {
        return TsMmkvUtils.getInstance().getString(BkConstants.KEY_OAID, "");
    }

    /**
     * The home list's "add to desktop" card: a line of text and a button that adds the weather
     * widget.
     */
    @Override
    public View getWidgetView(Activity context) {
        int padding = dp(context, 12);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView text = new TextView(context);
        text.setText("把天气添加到桌面，随时查看");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        card.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        Button add = new Button(context);
        add.setText("添加");
        add.setOnClickListener(v -> addPlug(BkAppWidgetWeatherReceiver.TYPE, context));
        card.addView(add, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    /**
     * weatherJson is one day (D45WeatherX) of the city areaCode; it is shown in the settings
     * page's city list. Empty or unreadable input is ignored.
     */
    @Override
    public void refreshTodayWeather(String areaCode, String weatherJson) {
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(weatherJson)) {
            return;
        }
        D45WeatherX today;
        try {
            today = TsGsonUtils.fromJson(weatherJson, D45WeatherX.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (today != null) {
            BkSettingTabDelegateServiceMain.Companion.getInstance().refreshLeftViewTodayWeather(areaCode, today);
        }
    }

    /**
     * The main screen has no side drawer.
     */
    @Override
    public DrawerLayout getMainDrawerLayout() {
        return null;
    }

    @Override
    public boolean getBackgroundStatus() {
        return BkMainApp.isBackground;
    }

    /**
     * The feedback-reply card for the weather page, or null when there is no reply to show (or no
     * feedback module). Closing the card takes it off the page.
     */
    @Override
    public ViewGroup getFeedBackView(FragmentActivity activity) {
        BkHelperFeedbackService feedbackService = ARouter.getInstance().navigation(BkHelperFeedbackService.class);
        if (activity == null || feedbackService == null || !feedbackService.canShowFeedbackReplyDialog()) {
            return null;
        }
        ViewGroup[] card = new ViewGroup[1];
        card[0] = feedbackService.getFeedbackReplyDialog(activity, new DismissListener() {
            @Override
            public void onDismiss() {
                if (card[0] != null && card[0].getParent() instanceof ViewGroup) {
                    ((ViewGroup) card[0].getParent()).removeView(card[0]);
                }
            }
        });
        return card[0];
    }

    /**
     * The main screen switches tabs on TsHomeTabEvent.
     */
    @Override
    public void requestSwitchToHomeTab() {
        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.HOME_TAB));
    }

    @Override
    public void setSelectTab(String value) {
        BkMainActivity.currentSelectTab = value;
    }

    /**
     * Expands (show) or collapses the main screen's bottom tab bar while it is on top.
     */
    @Override
    public void onTabVisibility(boolean show) {
        Activity top = BkMainApp.getTopActivity();
        if (top instanceof BkMainActivity && !top.isFinishing()) {
            ((BkMainActivity) top).tabViewAnim(show);
        }
    }

    /**
     * Marks the running broadcast as stopped by the user, so it is not resumed by itself.
     */
    @Override
    public void saveIsneedStopYuyinPlay() {
        SpHelper.put("isneed_stop_yuyin_play", true);
    }

    @Override
    public boolean supportShowDialogInFragment() {
        return BkMainActivity.supportShowDialogInFragment();
    }

    @Override
    public boolean isHotStart() {
        return ApplicationHelper.getInstance().hotStart;
    }

    @Override
    public void setNeedCheckHomeIsDingWei(boolean need) {
        needCheckHomeIsDingWei = need;
    }

    @Override
    public boolean getNeedCheckHomeIsDingWei() {
        return needCheckHomeIsDingWei;
    }

    @Override
    public String currentSelectTab() {
        return BkMainActivity.currentSelectTab;
    }

    /**
     * Asks the server for a newer version; a newer one opens the update dialog.
     */
    @Override
    public void checkUpgrade(FragmentActivity activity, boolean isUserManualCheck, OsShowNewDialogCallback callback) {
        BkWeatherUpgradeImp.getInstance().checkUpgrade(activity, isUserManualCheck, callback);
    }

    /**
     * Opens the main screen with the ranking request.
     */
    @Override
    public void toRankingPage(Context context) {
        Intent intent = mainIntent(context);
        intent.putExtra(BkMainActivity.TO_RANKING, true);
        start(context, intent);
    }

    /**
     * Opens the main screen on its lucky-draw tab: a new main screen reads the extra, a running
     * one gets the tab event.
     */
    @Override
    public void toLuckDrawPage(Context context) {
        Intent intent = mainIntent(context);
        intent.putExtra(BkMainActivity.TO_LUCK_DRAW, true);
        start(context, intent);
        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.LUCK_DRAW_TAB));
    }

    @Override
    public void initTrack() {
        BkStatisticApi.init(BkMainApp.sApplication, BkMainApp.getContext(), BkMainApp.getChannelName());
    }

    /**
     * The intent that opens the main screen (in a new task when context is no activity, as for a
     * widget or a notification).
     */
    @Override
    public Intent getIntent(Context context) {
        if (context == null) {
            return null;
        }
        Intent intent = mainIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Sends the push tags that match the push switches of the settings page (each on by default)
     * and the default city's area code.
     */
    @Override
    public void reportTag() {
        TsMmkvUtils mmkv = TsMmkvUtils.getInstance();
        Set<String> tags = new LinkedHashSet<>();
        if (mmkv.getBoolean("WeatherSwitch", true)) {
            tags.add("weather");
        }
        if (mmkv.getBoolean("airQualitySwitch", true)) {
            tags.add("air_quality");
        }
        if (mmkv.getBoolean("warnWeatherSwitch", true)) {
            tags.add("warn_weather");
        }
        AttentionCityEntity city = AttentionCityManager.getInstance().getDefaultCity();
        if (city != null && !TextUtils.isEmpty(city.getAreaCode())) {
            tags.add(city.getAreaCode());
        }
        BkPushService.INSTANCE.setTags(BkMainApp.getContext(), tags);
    }

    /**
     * A widget was added for the first time: its data is refreshed at once.
     */
    @Override
    public void firstAddWidgetRequest(Application application) {
        refreshWidgetData(application);
    }

    /**
     * Requests the app config again; on success the pages that read it are told.
     */
    @Override
    public void requestAPiData(Context context) {
        ConfigManager.getInstance().requestConfig(context, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                EventBus.getDefault().post(new TsUpdateConfigEvent());
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
    }

    /**
     * A photo task finished; the weather module, which started it, gets the result.
     */
    @Override
    public void taskPhotoResult(int requestCode, int resultCode) {
        WeatherForecastPlugin.INSTANCE.onActivityResult(requestCode, resultCode, null);
    }

    /**
     * Asks the launcher to pin the widget named by key (a widget TYPE such as "widget4X3"; the
     * weather widget when the key names none). Launchers that cannot pin get a hint instead.
     */
    @Override
    public void addPlug(String key, Activity context) {
        if (context == null) {
            return;
        }
        boolean requested = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                if (manager != null && manager.isRequestPinAppWidgetSupported()) {
                    requested = manager.requestPinAppWidget(
                            new ComponentName(context, widgetFor(key)), null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!requested) {
            TsToastUtils.setToastStrShortCenter("请长按桌面空白处，在小组件中添加天气");
        }
    }

    /**
     * Saves the current default city for the widgets and requests its weather, which every widget
     * on the desktop then shows.
     */
    @Override
    public void refreshWidgetData(Context context) {
        if (context == null) {
            return;
        }
        BkDeskPushPlugin.INSTANCE.saveCityInfo();
        AppWidgetHelper.getInstance().requestData(context);
    }

    private static Class<?> widgetFor(String key) {
        if (BkAppWidget4x3Receiver.TYPE.equalsIgnoreCase(key)) {
            return BkAppWidget4x3Receiver.class;
        } else if (BkAppWidget5x1Receiver.TYPE.equalsIgnoreCase(key)) {
            return BkAppWidget5x1Receiver.class;
        } else if (BkAppWidget5x2Receiver.TYPE.equalsIgnoreCase(key)) {
            return BkAppWidget5x2Receiver.class;
        } else if (BkAppWidgetClockReceiver.TYPE.equalsIgnoreCase(key)) {
            return BkAppWidgetClockReceiver.class;
        } else if (BkAppWidgetRainReceiver.TYPE.equalsIgnoreCase(key)) {
            return BkAppWidgetRainReceiver.class;
        }
        return BkAppWidgetWeatherReceiver.class;
    }

    private static Intent mainIntent(Context context) {
        return new Intent(context, BkMainActivity.class);
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
