/*
 * Builds and shows the app's dialogs: air quality and living-index details, current-location
 * confirmation, location permission prompts and errors, push permission, typhoon alerts, and the
 * voice-broadcast auto-play prompt. Most show methods put a layout into a TsBaseCenterDialog or
 * TsBaseBottomDialog, attach the Activity window when the context is an Activity, fill in texts,
 * and wire buttons to public static handlers. Depending on the dialog, those handlers dismiss it,
 * forward to a callback and log statistics. Persistent state lives in TsMmkvUtils: the rotating
 * tip index, the audio prompt's count and last show time, and the auto-play choice.
 * requestLocationPermission checks the grant first and only returns a dialog when it is missing.
 */
package unnamed;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dallatro.weather.R;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.weather.entitys.BkHealthAdviceBean;
import com.dallatro.weather.main.banner.BkLivingEntity;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.widget.dialog.TsBaseBottomDialog;
import com.comm.widget.dialog.TsBaseCenterDialog;
import com.component.ai.helper.BkAiAssHelper;
import com.component.statistic.base.BkStatistic;
import com.component.statistic.bean.BkEventBean;
import com.component.statistic.event.BkMainTabItem;
import com.component.statistic.helper.BkStatisticHelper;
import com.jalriria.component.regular.listener.OsDialogCallback;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ServiceDialogHelper {

    /**
     * 不同指数对应的icon
     */
    public static int getAirQualityIcon(String type) {
        // Maps an advice type code to its icon, and any unlisted code falls back to the default
        // icon. type must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (type) {
            case "ac":
                return R.mipmap.ts_air_quality_kongtiao;
            case "air_pollution":
                return R.mipmap.ts_air_quality_kongqi;
            case "morning_sport":
                return R.mipmap.ts_air_quality_chenlian;
            default:
                return R.mipmap.ts_air_quality_guomin;
        }
    }

    /**
     * 空气质量
     */
    public static Dialog showAirQualityDialog(Context context, BkHealthAdviceBean healthAdviceBean) {

        TsBaseCenterDialog dialog = new TsBaseCenterDialog(context, R.layout.bk_air_quatily_item_dialog);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }

        ImageView image_icon = (ImageView) dialog.getView(R.id.image_icon);
        // Picks the icon from the bean's type code: "ac" takes the first case, while a code such
        // as "uv" gets the default icon.
        image_icon.setImageResource(getAirQualityIcon(healthAdviceBean.getType()));

        dialog.setText(R.id.dialog_name, healthAdviceBean.getName());
        dialog.setText(R.id.dialog_brief, healthAdviceBean.getBrief());
        dialog.setText(R.id.dialog_tips, healthAdviceBean.getDetails());
        // OK only dismisses, and this dialog sends no statistics.
        dialog.setOnClickListener(R.id.dialog_ok, v -> onAirQualityOkClick(dialog, v));
        dialog.show();
        return dialog;
    }

    public static void onAirQualityOkClick(TsBaseCenterDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 是否切换当前城市弹窗
     */
    public static TsBaseCenterDialog showCurrentLocationDialog(Activity activity, String city, String second_area, LocationPermissionCallback listener) {

        // A null activity returns null without building a dialog, so callers must handle a null
        // result.
        if (activity == null) {
            return null;
        }

        TsBaseCenterDialog dialog = new TsBaseCenterDialog(activity, R.layout.bk_dialog_current_location);

        // An empty city or second area leaves the layout's default text in place.
        if (!TextUtils.isEmpty(city)) {
            dialog.setText(R.id.text_location_city, city);
        }
        if (!TextUtils.isEmpty(second_area)) {
            dialog.setText(R.id.text_location_second_area, second_area);
        }

        // Without a listener neither button is wired in this method.
        if (null != listener) {
            dialog.setOnClickListener(R.id.yes, v -> onLocationPermissionConfirm(listener, v));
            dialog.setOnClickListener(R.id.no, v -> onLocationPermissionRetry(listener, v));
        }

        // The window is attached only when the activity's content has layout_root and the activity
        // is not finishing. Otherwise show() runs without setWindow.
        if (null != activity.findViewById(R.id.layout_root)) {
            if(!activity.isFinishing()) {
                dialog.setWindow(activity.getWindow());
            }
        }

        dialog.show();
        return dialog;
    }

    public static void onLocationPermissionConfirm(LocationPermissionCallback listener, View v) {
        // Both buttons log under the same dialog title, and confirm passes an empty string to
        // clickOpenPermision.
        listener.clickOpenPermision("");
        BkStatisticHelper.dialogClick("确定", "您当前定位");
    }

    public static void onLocationPermissionRetry(LocationPermissionCallback listener, View v) {
        // The "重新定位" button maps to clickCancel on the listener.
        listener.clickCancel();
        BkStatisticHelper.dialogClick("重新定位", "您当前定位");
    }

    /**
     * 无定位时的权限提示弹窗
     */
    public static TsBaseCenterDialog showLocationPermissionTipDialog(Context context, LocationPermissionCallback listener) {
        TsBaseCenterDialog dialog = new TsBaseCenterDialog(context, R.layout.bk_dialog_current_weather);
        TextView textContent = (TextView) dialog.getView(R.id.text_tips);
        // Rotates through the tip backgrounds. The stored index, -1 when never saved, goes through
        // PermissionTipCycler.nextIndex, and the result is saved straight back so the next call
        // continues from it. The save happens before show(), so every call advances the rotation.
        int index = PermissionTipCycler.nextIndex(TsMmkvUtils.getInstance().getInt("location_permission_tip_index", -1));
        TsMmkvUtils.getInstance().putInt("location_permission_tip_index", index);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }

        LinearLayout ll_root = (LinearLayout) dialog.findViewById(R.id.ll_root);
        // Index 0 and 1 pick the first two backgrounds, and every other value uses the third.
        if (index == 0) {
            ll_root.setBackgroundResource(R.mipmap.bk_bg_permission_tips_1);
        } else if (index == 1) {
            ll_root.setBackgroundResource(R.mipmap.bk_bg_permission_tips_2);
        } else {
            ll_root.setBackgroundResource(R.mipmap.bk_bg_permission_tips_3);
        }

        // The show statistic is logged from the OnShowListener, so it fires when the dialog is
        // shown, not when it is built.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //统计
                BkEventBean eventBean = new BkEventBean();
                eventBean.eventCode = "dingwei_remind_show";
                eventBean.elementContent = "无定位时提醒";
                BkStatistic.onShow(eventBean);
            }
        });

        if (null != listener) {
            // Buttons are wired only when a listener is given. Both handlers share one eventCode
            // and differ only in clickContent.
            dialog.setOnClickListener(R.id.tv_yes, v -> onRemindAgreeClick(dialog, listener, v));
            dialog.setOnClickListener(R.id.tv_no, v -> onRemindDisagreeClick(dialog, listener, v));
        }

        // Back press and outside touch are off, so the dialog closes only through a button handler
        // that dismisses it.
        dialog.setCancel(false);
        dialog.setTouchOut(false);
        dialog.show();

        return dialog;
    }

    public static void onRemindAgreeClick(TsBaseCenterDialog dialog, LocationPermissionCallback listener, View v) {
        // The dialog is dismissed before the listener is called and before the click is logged.
        dialog.dismiss();
        listener.clickOpenPermision("");

        //统计
        BkEventBean eventBean = new BkEventBean();
        eventBean.eventCode = "dingwei_remind_click";
        eventBean.elementContent = "无定位时提醒";
        eventBean.clickContent = "同意授权";
        BkStatistic.onClick(eventBean);
    }

    public static void onRemindDisagreeClick(TsBaseCenterDialog dialog, LocationPermissionCallback listener, View v) {
        dialog.dismiss();
        listener.clickCancel();

        //统计
        BkEventBean eventBean = new BkEventBean();
        eventBean.eventCode = "dingwei_remind_click";
        eventBean.elementContent = "无定位时提醒";
        eventBean.clickContent = "不同意授权";
        BkStatistic.onClick(eventBean);
    }

    /**
     * 生活指数item dailog中使用
     */
    public static TsBaseCenterDialog showLivingDialog(Context context, BkLivingEntity livingEntity, String dialogTitle, String tipsTemperature, boolean isFixLocation, String iconUrl) {

        TsBaseCenterDialog dialog = new TsBaseCenterDialog(context, R.layout.bk_living_item_dialog);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity)context).getWindow());
        }

        // A full-width colon is appended, so a name "X" shows as "X：".
        dialog.setText(R.id.living_item_dialog_name, livingEntity.name + "：");
        dialog.setText(R.id.living_item_dialog_brief, livingEntity.brief);
        dialog.setText(R.id.living_item_dialog_tips, livingEntity.details);
        dialog.setText(R.id.text_temperature_tips, tipsTemperature);

        ImageView iconLiving = ((ImageView) dialog.getView(R.id.icon_living));

        ImageLoadHelper.loadImage(context, iconLiving, iconUrl, null);

        TextView textDialogTitle = ((TextView) dialog.getView(R.id.living_item_dialog_weather));
        // Marquee and the location icon are set on the title TextView before its text, so a long
        // title scrolls instead of being cut off.
        enableMarquee(textDialogTitle);
        setLocationIconDrawable(textDialogTitle, isFixLocation);
        dialog.setText(R.id.living_item_dialog_weather, dialogTitle);
        dialog.setStandardWidth(false);
        dialog.setOnClickListener(R.id.living_item_dialog_ok, v -> onLivingOkClick(dialog, v));
        dialog.show();
        return dialog;
    }

    public static void onLivingOkClick(TsBaseCenterDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 设置定位左侧小图标
     */
    public static void setLocationIconDrawable(TextView textView, boolean isFixLocation) {
        if (isFixLocation) {
            // The drawable is loaded only for a fixed location. Otherwise the compound drawables
            // are cleared, so a reused TextView loses any earlier icon.
            Drawable drawable = BkMainApp.getContext().getResources().getDrawable(R.mipmap.bk_title_location_normal);
            // setCompoundDrawables draws nothing without bounds. Using the minimum width for both
            // sides gives a square, e.g. a 36px-wide icon gets bounds 0,0,36,36.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 启用字符串跑马灯
     */
    public static void enableMarquee(TextView textView) {
        // A TextView scrolls a marquee only when it is single-line and selected or focused, so
        // these calls are needed together.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    public static TsBaseCenterDialog showLocationLoadingDialog(Context context) {
         TsBaseCenterDialog centerDialog = null;
        // The context must be an Activity, because the cast throws ClassCastException otherwise.
        Activity activity = (Activity) context;
        if (activity != null) {
            centerDialog = new TsBaseCenterDialog(context, R.layout.bk_dialog_location_loading);
        }
        LottieAnimationView lottieAnimationView = (LottieAnimationView) centerDialog.getView(R.id.lottie_view_location);
        // The animation repeats forever, and the dialog has no button and cannot be cancelled, so
        // the caller must keep the returned dialog and dismiss it when locating ends.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        LottieAnimHelper lottieAnimHelper = new LottieAnimHelper(lottieAnimationView);
        lottieAnimHelper.setImageAssetsFolder("location");
        lottieAnimHelper.playAnimation(context, null, "location.json", true);

        centerDialog.setStandardWidth(false);
        centerDialog.setTouchOut(false);
        centerDialog.setCancel(false);
        centerDialog.show();
        return centerDialog;
    }

    /**
     * 启动系统定位错误弹窗
     */
    public static TsBaseCenterDialog showLocationErrorDialog(Context context, LocationErrorCallback listener) {
        TsBaseCenterDialog dialog = new TsBaseCenterDialog(context, R.layout.bk_dialog_location_error);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }

        // Network availability picks the message and the yes action: with a network, yes retries
        // locating; without one, yes opens settings. The no button behaves the same in both cases.
        if (NetworkUtil.isNetworkAvailable(context)) {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_retry_tips));

            dialog.setOnClickListener(R.id.yes, v -> onLocationErrorRetryClick(dialog, listener, context, v));
        } else {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_network_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_opensetting_tips));

            dialog.setOnClickListener(R.id.yes, v -> onLocationErrorOpenSettingClick(dialog, listener, context, v));
        }

        dialog.setOnClickListener(R.id.no, v -> onLocationErrorKnownClick(dialog, listener, v));

        dialog.show();
        return dialog;
    }

    /**
     * Each of the three error handlers dismisses first, calls the listener only when it is
     * non-null, then logs the button label under the "定位失败" title. The two yes labels come from
     * the same string resources shown on the button.
     */
    public static void onLocationErrorKnownClick(TsBaseCenterDialog dialog, LocationErrorCallback listener, View v) {
        dialog.dismiss();
        if (null != listener) {
            listener.clickCancel();
        }
        // 统计
        BkStatisticHelper.dialogClick("知道了", "定位失败");
    }

    public static void onLocationErrorOpenSettingClick(TsBaseCenterDialog dialog, LocationErrorCallback listener, Context context, View v) {
        dialog.dismiss();
        if (null != listener) {
            listener.clickOpenSetting();
        }
        // 去开启
        BkStatisticHelper.dialogClick(context.getResources().getString(R.string.location_opensetting_tips), "定位失败");
    }

    public static void onLocationErrorRetryClick(TsBaseCenterDialog dialog, LocationErrorCallback listener, Context context, View v) {
        dialog.dismiss();
        if (null != listener) {
            listener.clickRetry();
        }
        // 重试
        BkStatisticHelper.dialogClick(context.getResources().getString(R.string.location_retry_tips),"定位失败");
    }

    /**
     * @param status "refuse" 或 "nerver"
     */
    public static Dialog requestLocationPermission(Context context, Fragment fragment, String status, LocationPermissionCallback listener) {

        // Checks the grant first, through the fragment when one is given, else through a
        // FragmentActivity context. A check that throws is logged and counted as not granted. When
        // the permission is granted, the listener gets onPermissionSuccess and null is returned
        // with no dialog.
        boolean granted = false;
        if (fragment != null) {
            try {
                granted = PermissionHelper.getInstance().hasPermission(fragment, Manifest.permission.ACCESS_COARSE_LOCATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (granted) {
                if (null != listener) {
                    listener.onPermissionSuccess();
                }
                return null;
            }
        } else if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            try {
                granted = PermissionHelper.getInstance().hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (granted) {
                if (listener != null)
                    listener.onPermissionSuccess();
                return null;
            }
        }

        // One callback serves both the refuse and never-ask dialogs. It forwards each event to
        // listener when listener is non-null and logs buttons under "开启定位服务".
        OsDialogCallback iDialogCallback = new OsDialogCallback() {
            @Override
            public void onOkClick(View v) {
                TsLog.i("startLocation", "onOkClick");
                String status1 = "";
                if (null != listener) {
                    // For "refuse", only the statistic label is set here. Any other status calls
                    // clickOpenSetting with that status and logs "去设置". With a null listener the
                    // label stays empty.
                    if ("refuse".equals(status)) {
                        status1 = context.getResources().getString(R.string.location_open);
                    } else {
                        listener.clickOpenSetting(status);
                        status1 = "去设置";
                    }
                }
                BkStatisticHelper.dialogClick(status1,"开启定位服务");
            }

            @Override
            public void onNeverClick(View v) {
                if (null != listener) {
                    listener.clickCancel();
                }
                TsLog.i("startLocation", "onNeverClick");
                BkStatisticHelper.dialogClick("暂时放弃", "开启定位服务");
            }

            @Override
            public void onPermissionSuccess() {
                TsLog.i("startLocation", "onPermissionSuccess");
                if (listener != null) {
                    listener.onPermissionSuccess();
                }
            }

            @Override
            public void onPermissionStatus(List<String> values) {
                TsLog.i("startLocation", "onPermissionStatus");
                if (null != listener) {
                    // A non-empty list counts as success, while a null or empty list counts as
                    // cancel.
                    if ((values != null) && !values.isEmpty()) {
                        listener.onPermissionSuccess();
                    } else {
                        listener.clickCancel();
                    }
                }
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> values) {
                TsLog.i("startLocation", "onPermissionFailureWithAskNeverAgain");
                // The never-ask state is recorded under the location key before the listener is
                // told, even when listener is null.
                WeatherVideoHelper.getInstance().recordNeverAskAgain("REGULAR_PERMISSION_LOCATION");
                if (null != listener) {
                    listener.onPermissionFailureWithAskNeverAgain(values);
                }
            }

            @Override
            public void onPermissionFailure(List<String> values) {
                TsLog.i("startLocation", "onPermissionFailure");
                if (null != listener) {
                    listener.onPermissionFailure(values);
                }
            }
        };

        if ("refuse".equals(status)) {
            TsLog.i("startLocation", "REFUSE");
            // The refusal audio plays only when AI audio is on, and before either dialog is
            // chosen.
            if (BkAiAssHelper.INSTANCE.isOpenAiAudio()) {
                //语音播报系统定位权限被拒绝弹窗
                BkAiAssHelper.INSTANCE.playLocationSysRefuseAudio(context);
            }
            if (fragment != null) {
                // This variant casts context to FragmentActivity, so a fragment caller must pass
                // its hosting FragmentActivity as the context.
                return WeatherVideoHelper.getInstance().showRefuseDialog((FragmentActivity) context, fragment, true, "REGULAR_PERMISSION_LOCATION", context.getResources().getString(R.string.dialog_permission_location_title), R.mipmap.ts_icon_regular_dialog_location, iDialogCallback);
            } else if ( context instanceof FragmentActivity) {
                return WeatherVideoHelper.getInstance().showRefuseDialog((FragmentActivity) context, "REGULAR_PERMISSION_LOCATION", context.getResources().getString(R.string.dialog_permission_location_title), R.mipmap.ts_icon_regular_dialog_location, iDialogCallback);
            }
        } else if ("nerver".equals(status)) {
            TsLog.i("startLocation", "NERVER");
            if (context instanceof FragmentActivity) {
                return WeatherVideoHelper.getInstance().showNeverAskDialog((FragmentActivity)context, "REGULAR_PERMISSION_LOCATION", true, iDialogCallback);
            }
        }


        return null;
    }

    /**
     * 权限被拒绝时
     */
    public static TsBaseCenterDialog showPermissionFailedDialog(Context context, String title, String content, String okText,
                                                                boolean isAppPermission,LocationPermissionCallback listener) {

        // isAppPermission is passed only to the dialog constructor.
        TsBaseCenterDialog dialog = new TsBaseCenterDialog(context, R.layout.bk_dialog_permission_failed, isAppPermission);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }

        dialog.setTouchOut(false);
        dialog.setCancel(false);

        dialog.setText(R.id.dialog_title, title);
        // The content is set as HTML while the title stays plain text. The never dialog below sets
        // both as HTML.
        dialog.setHtmlText(R.id.dialog_content, content);
        // okText relabels the yes button, the one wired to onPermissionOpenClick. An empty okText
        // keeps the layout's label.
        if (!TextUtils.isEmpty(okText)) {
            dialog.setText(R.id.yes, okText);
        }

        if (null != listener) {
            // Both handlers log the button label under the caller's title, so statistics are told
            // apart per use of this dialog.
            dialog.setOnClickListener(R.id.yes, v -> onPermissionOpenClick(listener, title, v));
            dialog.setOnClickListener(R.id.no, v -> onPermissionLaterClick(listener, title, v));
        }

        dialog.show();

        return dialog;
    }

    public static void onPermissionOpenClick(LocationPermissionCallback listener, String title, View v) {
        listener.clickOpenPermision("");
        BkStatisticHelper.dialogClick("立即开启", title);
    }

    public static void onPermissionLaterClick(LocationPermissionCallback listener, String title, View v) {
        listener.clickCancel();
        BkStatisticHelper.dialogClick("以后再说", title);
    }

    public static TsBaseCenterDialog showPermissionNeverDialog(Context context, String title, String content, LocationPermissionCallback listener) {
        // The constructor flag is fixed to false here.
        TsBaseCenterDialog dialog = new TsBaseCenterDialog(context, R.layout.bk_dialog_permission_never, false);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }


        dialog.setTouchOut(false);
        dialog.setCancel(false);

        dialog.setHtmlText(R.id.dialog_title, title);
        dialog.setHtmlText(R.id.dialog_content, content);

        // Neither handler logs statistics, and opening settings passes an empty status.
        if (null != listener) {
            dialog.setOnClickListener(R.id.yes, v -> onNeverOpenSettingClick(listener, v));
            dialog.setOnClickListener(R.id.no, v -> onNeverCancelClick(listener, v));
        }

        dialog.show();

        return dialog;
    }

    public static void onNeverOpenSettingClick(LocationPermissionCallback listener, View v) {
        listener.clickOpenSetting("");
    }

    public static void onNeverCancelClick(LocationPermissionCallback listener, View v) {
        listener.clickCancel();
    }

    public static TsBaseCenterDialog showPushPermissionDialog(Context context, LocationPermissionCallback listener) {
        TsBaseCenterDialog dialog = new TsBaseCenterDialog(context, R.layout.bk_dialog_push_permission);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        if (null != listener) {
            dialog.setOnClickListener(R.id.yes, v -> onPushOkClick(listener, v));
            dialog.setOnClickListener(R.id.no, v -> onPushCancelClick(listener, v));
        }
        dialog.setCancel(false);
        dialog.setTouchOut(false);
        dialog.show();
        return dialog;
    }

    public static void onPushOkClick(LocationPermissionCallback listener, View v) {
        listener.clickOpenPermision("");
    }

    public static void onPushCancelClick(LocationPermissionCallback listener, View v) {
        listener.clickCancel();
    }

    /**
     * 台风弹窗
     */
    public static Dialog showTyphoonDialog(Context context, String typhoon_name, TyphoonCallback callback) {
        TsBaseCenterDialog dialog = new TsBaseCenterDialog(context, R.layout.bk_typhoon_item_dialog);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }


        dialog.setText(R.id.dialog_name, typhoon_name);
        // callback has no null check in either handler, so it must be non-null. Each handler calls
        // it before dismissing.
        dialog.setOnClickListener(R.id.dialog_ok, v -> onTyphoonOkClick(callback, dialog, v));
        dialog.setOnClickListener(R.id.dialog_close, v -> onTyphoonCloseClick(callback, dialog, v));
        dialog.setTouchOut(false);
        dialog.setCancel(false);
        dialog.show();
        return dialog;
    }

    public static void onTyphoonOkClick(TyphoonCallback callback, TsBaseCenterDialog dialog, View v) {
        callback.clickTyphoon();
        dialog.dismiss();
    }

    public static void onTyphoonCloseClick(TyphoonCallback callback, TsBaseCenterDialog dialog, View v) {
        callback.clickClose();
        dialog.dismiss();
    }

    /**
     * 语音播报播报弹窗
     */
    public static TsBaseBottomDialog showAudioDialog(Context context) {

        // The prompt shows at most three times in total. The stored count blocks it once it
        // reaches 3, and isIntervalReached with 3 must also pass against the last show time.
        int number = TsMmkvUtils.getInstance().getInt("show_audio_number", 0);
        if (number >= 3) {
            return null;
        }
        long lastShowTime = TsMmkvUtils.getInstance().getLong("show_audio_dialog_time", 0);
        if (!TimeIntervalUtils.isIntervalReached(System.currentTimeMillis(), lastShowTime, 3)) {
            return null;
        }
        // The count and time are saved before the dialog is built, so a show counts even if
        // nothing is tapped. For example, a stored 2 passes the cap, becomes 3 and is saved, and
        // this is the last time the prompt appears.
        number = number + 1;
        TsMmkvUtils.getInstance().putInt("show_audio_number", number);
        TsMmkvUtils.getInstance().putLong("show_audio_dialog_time", System.currentTimeMillis());
        TsBaseBottomDialog dialog = new TsBaseBottomDialog(context, R.layout.bk_dialog_audio_layout);
        // number is reassigned above and so cannot be captured by the lambdas. num is an
        // effectively final copy.
        int num = number;
        // 3 is passed as the limit, so the yes handler shows its follow-up only on the last
        // allowed prompt.
        dialog.setOnClickListener(R.id.tv_yes, v -> onAudioYesClick(dialog, num, 3, context, v));
        dialog.setOnClickListener(R.id.tv_no, v -> onAudioNoClick(dialog, context, num, v));
        dialog.setOnClickListener(R.id.iv_close, v -> onAudioCloseClick(dialog, context, num, v));
        dialog.show();
        dialog.setTouchOut(false);
        dialog.setCancel(false);
        return dialog;
    }

    public static void onAudioYesClick(TsBaseBottomDialog dialog, int number, int i, Context context, View v) {
        BkStatisticHelper.aiSettingClick("弹窗", "设置");
        // "1" marks auto-play as chosen. The no path stores "2", and the close button stores
        // nothing.
        TsMmkvUtils.getInstance().putString("is_auto_play", "1");
        dialog.dismiss();
        // Only on the final prompt, when number equals the limit, does a confirmation pointing to
        // settings appear. Earlier yes taps just dismiss.
        if (number == i) {
            TsBaseCenterDialog centerDialog = new TsBaseCenterDialog(context, R.layout.bk_dialog_music_layout);
            centerDialog.setText(R.id.tv_content, "设置成功，若您想更改设置，可前往设置页进行设置");

            centerDialog.setText(R.id.tv_yes, "去设置");
            centerDialog.setText(R.id.tv_no, "好的");
            centerDialog.setOnClickListener(R.id.tv_yes, v1 -> onSettingTabClick(centerDialog, v1));
            centerDialog.setOnClickListener(R.id.tv_no, v1 -> onSettingsDismissClick(centerDialog, v1));
            centerDialog.setOnClickListener(R.id.iv_close, v1 -> onSettingsCloseClick(centerDialog, v1));
            centerDialog.setTouchOut(false);
            centerDialog.setCancel(false);
            centerDialog.show();
        }
    }

    public static void onSettingTabClick(TsBaseCenterDialog dialog, View v1) {
        // Posts a tab-switch event for the settings tab before dismissing, and EventBus
        // subscribers perform the switch.
        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.SET_TAB));
        dialog.dismiss();
    }

    public static void onSettingsDismissClick(TsBaseCenterDialog dialog, View v1) {
        dialog.dismiss();
    }

    public static void onSettingsCloseClick(TsBaseCenterDialog dialog, View v1) {
        dialog.dismiss();
    }

    public static void onAudioNoClick(TsBaseBottomDialog dialog, Context context, int number, View v) {
        BkStatisticHelper.aiSettingClick("弹窗", "取消");
        TsMmkvUtils.getInstance().putString("is_auto_play", "2");
        dialog.dismiss();
        // No and close both chain to showMusicAutoPlayDialog, which shows something only when
        // number is 3.
        showMusicAutoPlayDialog(context, number);
    }

    public static void onAudioCloseClick(TsBaseBottomDialog dialog, Context context, int number, View v) {
        BkStatisticHelper.aiSettingClick("弹窗", "取消X");
        dialog.dismiss();
        showMusicAutoPlayDialog(context, number);
    }

    /**
     * 自动播报设置提示弹窗
     */
    public static void showMusicAutoPlayDialog(Context context, int number) {
        // number is the show count from showAudioDialog, so only the third and last prompt gets
        // this hint; a 2 does nothing. The no button is hidden, leaving OK and close, and both
        // only dismiss.
        if (number == 3) {
            TsBaseCenterDialog centerDialog = new TsBaseCenterDialog(context, R.layout.bk_dialog_music_layout);
            centerDialog.setText(R.id.tv_content,"若您仍想开启自动播报，可去设置页手动开启自动播放开关");
            centerDialog.setText(R.id.tv_yes, "好的");
            centerDialog.setVisibility(R.id.tv_no, View.GONE);
            centerDialog.setOnClickListener(R.id.tv_yes, v1 -> onMusicOkClick(centerDialog, v1));
            centerDialog.setOnClickListener(R.id.iv_close, v1 -> onMusicCloseClick(centerDialog, v1));
            centerDialog.setTouchOut(false);
            centerDialog.setCancel(false);
            centerDialog.show();
        }
    }

    public static void onMusicOkClick(TsBaseCenterDialog dialog, View v1) {
        dialog.dismiss();
    }

    public static void onMusicCloseClick(TsBaseCenterDialog dialog, View v1) {
        dialog.dismiss();
    }
}
