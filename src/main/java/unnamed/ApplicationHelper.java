/*
 * Sets up each app process at startup and then follows the app's moves between foreground and
 * background. initApplication checks the process name: the main process runs statistics, user SDK,
 * upgrade, HTTP, token, OSS and exclusion setup in a fixed order and registers the lifecycle
 * listeners, a process whose name contains ":channel" only sets up sharing, and every process
 * installs the RxJava error handler. The listeners share state through this singleton's fields,
 * BkMainApp.isBackground, TsAppConfigMgr.bgs and the stored "background_time". Going to the
 * background records the time, and coming back compares the time away with the configured
 * hot-start time to decide whether to post TsHotStartEvent and call HotStartHandler.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.app.BkInitializeService;
import com.dallatro.main.app.BkMainApp;
import com.dallatro.main.modules.desktoptools.act.BkDispatcherActivity;
import com.dallatro.main.modules.flash.BkFlashActivity;
import com.dallatro.main.modules.flash.BkFlashHotActivity;
import com.dallatro.main.modules.flash.BkLauncherActivity;
import com.dallatro.main.modules.flash.BkMasterActivity;
import com.dallatro.main.modules.flash.BkMasterHotActivity;
import com.dallatro.main.modules.oss.BkOssService;
import com.dallatro.main.plugs.BkVoicePlayPlugin;
import com.dallatro.main.updateVersion.BkWeatherUpgradeImp;
import com.dallatro.main.utils.BkDeskPushPlugin;
import com.comm.common_res.entity.event.TsHotStartEvent;
import com.comm.common_res.helper.TsBackStatusHelper;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.comm.common_sdk.helper.BkShareHelper;
import com.comm.common_sdk.helper.TsActivityHelper;
import com.component.statistic.api.BkStatisticApi;
import com.jalriria.osstoken.manager.OsOssTokenManager;
import com.zalrilor.libary.lifecyler.TsLifecycleListener;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;
import com.jess.arms.integration.EventBusManager;
import com.service.user.BkUserService;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

public class ApplicationHelper {
    private static final String TAG = "ApplicationHelper";
    public static String channel = "";

    private Application application;
    private boolean enabled = true;
    /**
     * Set by the platform callbacks in registerLifecycle on each resume, so it is null until the
     * first activity resumes.
     */
    private Activity currentActivity;
    /**
     * Pending tasks removed through BkMainApp.removeTask on each counted return to the foreground;
     * each one is skipped while it is null.
     */
    private Runnable foregroundTask, backgroundTask;
    /**
     * Set to true by onBecameForeground when it decides on a hot start, before TsHotStartEvent is
     * posted.
     */
    public boolean hotStart;
    /**
     * Set when the app goes to the background while TsBackStatusHelper.isRequestPermission is
     * true; the next foreground event then clears it and returns without changing any state.
     */
    private boolean permissionRequested = false;

    /**
     * The instance is built when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static final class SingletonHolder {
        public static ApplicationHelper instance = new ApplicationHelper();
    }

    public static ApplicationHelper getInstance() {
        return SingletonHolder.instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Installed as RxJava's global error handler. It only prints the stack trace, replacing the
     * default handling, which passes undeliverable errors on to the thread's uncaught-exception
     * handler.
     */
    public static void handleRxError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private ApplicationHelper() {
    }

    /**
     * 安装分包
     */
    public void installMultiDex(Context context) {
        //分包
        try {
            // A MultiDex failure is printed and swallowed, so AppInitHelper.init still runs
            // afterwards.
            MultiDex.install(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppInitHelper.init();
    }

    /**
     * Picks the statistics channel: the value from ChannelHelper wins when it is non-empty,
     * otherwise BkMainApp's channel name is kept. For example, ChannelHelper returning "" leaves
     * the BkMainApp name in place.
     */
    public void initStatistic(Application application) {
        String channel = BkMainApp.getChannelName();
        String channel1 = ChannelHelper.getChannel(application.getApplicationContext());
        if (!TextUtils.isEmpty(channel1)) {
            channel = channel1;
        }
        BkStatisticApi.init(application, application.getApplicationContext(), channel);
    }

    /**
     * Makes the same channel choice as initStatistic, but passes the given activity instead of the
     * application context to BkStatisticApi.init.
     */
    public void initStatisticWithActivity(Application application, Activity activity) {
        String channel = BkMainApp.getChannelName();
        String channel1 = ChannelHelper.getChannel(application.getApplicationContext());
        if (!TextUtils.isEmpty(channel1)) {
            channel = channel1;
        }
        BkStatisticApi.init(application, activity, channel);
    }

    /**
     * 初始化oss
     */
    private void initOss(Application application) {
        // The whole OSS setup sits in one try, so a failure here is printed and initApplication
        // goes on to the exclusion setup.
        try {
            BkOssService.INSTANCE.initOss(application);
            Context context = application.getApplicationContext();
            if (context != null) {
                int response = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Voice files are checked only when write access to external storage is already
                // granted; background files are checked either way.
                if (response == PackageManager.PERMISSION_GRANTED) {
                    //下载音频文件
                    BkOssService.INSTANCE.checkUpdateVoiceFiles(context);
                }
                BkOssService.INSTANCE.checkUpdateBackGroundFiles(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化网络请求框架
     */
    private void initEasyHttp() {
        // Configures EasyHttp globally on a plain OkHttpClient, with logging off and the server
        // taken from ServerConfig.server.
        EasyConfig.with(new OkHttpClient.Builder()
                .build())// 是否打印日志
                .setLogEnabled(false)// 设置服务器配置
                .setServer(ServerConfig.server)// 设置请求处理策略
                .setHandler(new IRequestHandler() {
                    // The success result is the raw OkHttp Response itself; it is not converted to
                    // the requested type.
                    @Override
                    public Object requestSuccess(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Throwable {
                        return response;
                    }

                    @Override
                    public Throwable requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Throwable throwable) {
                        // A failure is passed on as the same Throwable, with no wrapping.
                        return throwable;
                    }
                })
                .into();
    }

    /**
     * PerfLogger.begin here and PerfLogger.end at the bottom bracket the whole setup for every
     * process.
     */
    public void initApplication(Application application) {
        PerfLogger.begin("ApplicationHelper 初始化总时长");
        this.application = application;
        String processName = ProcessUtils.getCurrentProcessName();
        // The main process has the same name as the package, and only that process runs the full
        // setup. For example, package "a.b" gives process "a.b", while "a.b:channel" takes the
        // else branch.
        if (processName.equals(this.application.getPackageName())) {
            //统一初始化 Activity 生命周期回调监听
            TsActivityHelper.INSTANCE.initLifecycle(application);
            PerfLogger.begin("ApplicationHelper 初始化：网络、牛数、子线程、声明周期");
            String channel = BkMainApp.getChannelName();
            String channel1 = ChannelHelper.getChannel(application.getApplicationContext());
            if (!TextUtils.isEmpty(channel1)) {
                channel = channel1;
            }
            BkStatisticApi.init(this.application, application.getApplicationContext(), channel);
            //UserSDK初始化
            BkUserService userService = ARouter.getInstance().navigation(BkUserService.class);
            if (userService != null) {
                userService.initSdk(this.application);
            }
            //升级
            BkWeatherUpgradeImp.Companion.getInstance().initUpgrade(this.application, "1121", BkMainApp.getChannelName(), false);
            AnalyticsHelper.init(BkMainApp.getChannelName());
            //初始化网络请求
            initEasyHttp();
            BkInitializeService.start(application);
            // 生命周期回调
            this.registerLifecycle(application);
            //初始化token
            initTokenManager(application);
            //初始化oss
            initOss(application);
            try {
                // The exclusion setup has its own try; without it an exception here would leave
                // initApplication before the PerfLogger end and the Rx handler setup.
                ExcludeManager.getInstance().init(application);
                ExcludeManager.getInstance().setDebug(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            PerfLogger.end("ApplicationHelper 初始化：其他");
        } else if (processName.contains(":channel")) {
            initShare();
        }
        // Runs in every process, whichever branch was taken above.
        this.initRxErrorHandler();
        PerfLogger.end("ApplicationHelper 初始化总时长");
    }

    /**
     * 第三方分享初始化
     */
    public void initShare() {
        BkShareHelper.init(BkMainApp.appContext, BkMainApp.getChannelName());
    }

    /**
     * 初始化错误处理
     */
    private void initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(ApplicationHelper::handleRxError);
    }

    /**
     * Registers two listeners. The platform callbacks only track the resumed activity, while the
     * LifecycleHelper listener handles the switches between foreground and background. A null
     * application registers nothing.
     */
    private void registerLifecycle(final Application application) {
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Updated on every resume, so getCurrentActivity returns the most recently resumed
                // activity.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
        LifecycleHelper.register(application, new TsLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity) {
            }

            @Override
            public void onBecameForeground(Activity activity) {
                // Any exception thrown while handling the switch is printed and swallowed, so it
                // does not leave the lifecycle callback.
                try {
                    String name = activity.getClass().getSimpleName();
                    TsLog.w("dkk", "===>>> 前台  " + name);
                    //排除指定页面
                    List<Class> mExcludeActivityList = ExcludeManager.getInstance().getExcludeActivities();
                    // Matching is by simple class name; see isExcludedActivity.
                    if (isExcludedActivity(activity, mExcludeActivityList)) {
                        return;
                    }
                    //排除权限请求页
                    if (permissionRequested) {
                        // The flag is cleared before returning, so only one foreground event after
                        // a permission request is skipped.
                        permissionRequested = false;
                        return;
                    }
                    //仅允许内部页面
                    if (!isInternalActivity(activity)) return;
                    TsLog.w("dkk", "===>>> 真正前台  " + name);
                    // From here on the app counts as in the foreground: the shared flags,
                    // BackgroundEvent(false), the voice plugin and keep-alive are all switched
                    // before the hot-start check.
                    BkMainApp.isBackground = false;
                    TsAppConfigMgr.bgs = false;
                    EventBus.getDefault().post(new BackgroundEvent(false));
                    //前后台切换
                    BkVoicePlayPlugin.Companion.get().setBackgroundStatus(false);
                    //开启激活
                    KeepAliveHelper.getInstance().setActive(true);
                    // With no stored background time the default is now: the elapsed time is about
                    // 0, which still reaches a startHotTime of 0 (before the config arrives). A
                    // first start comes through the launcher, left out below, and the main screen
                    // it opens is no return to the foreground (LifecycleHelper counts the launcher).
                    long backgroundTime = TsMmkvUtils.getInstance().getLong("background_time", System.currentTimeMillis());
                    long now = System.currentTimeMillis();
                    // Both pending tasks are removed from BkMainApp before the hot-start decision,
                    // whether or not a hot start follows.
                    if (foregroundTask != null) {
                        BkMainApp.removeTask(foregroundTask);
                    }
                    if (backgroundTask != null) {
                        BkMainApp.removeTask(backgroundTask);
                    }
                    boolean networkAvailable = NetworkUtils2.isNetworkAvailable(application);
                    //启动广告和主页面在同一个页面
                    if ((now - backgroundTime) >= TsAppConfigMgr.getStartHotTime() * 1000 && networkAvailable) {
                        // Even when enough time has passed, nothing happens in these cases: the
                        // return comes through the dispatcher, the desk push plugin already
                        // reports a hot start, or the activity is a flash, launcher or master
                        // screen.
                        if (BkDispatcherActivity.isFromDispatcherActivity) return;
                        if (BkDeskPushPlugin.INSTANCE.getIsHotStart()) return;
                        if (activity instanceof BkFlashActivity) return;
                        if (activity instanceof BkFlashHotActivity) return;
                        if (activity instanceof BkLauncherActivity) return;
                        //活动入口
                        if (activity instanceof BkMasterActivity) return;
                        if (activity instanceof BkMasterHotActivity) return;
                        TsLog.e("dkk", "************** 热启动 **************");

                        // The hot-start handler receives the activity that has just come to the
                        // foreground.
                        hotStart = true;
                        EventBusManager.getInstance().post(new TsHotStartEvent());
                        //启动广告页面
                        HotStartHandler.handle(activity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBecameBackground(Activity activity) {
                // The dispatcher flag reset and the widget update run on every background event,
                // before any of the exclusion checks below.
                try {
                    //DeskWidget
                    BkDispatcherActivity.isFromDispatcherActivity = false;
                    String name = activity.getClass().getSimpleName();
                    TsLog.w("dkk", "===>>> 后台  " + name);
                    TsLog.e("snowWidget", "切换 -> 后台 调用桌面小插件接口");
                    DesktopWidgetHelper.updateWidget(activity, null);

                    //排除指定页面
                    List<Class> mExcludeActivityList = ExcludeManager.getInstance().getExcludeActivities();
                    if (isExcludedActivity(activity, mExcludeActivityList)) {
                        return;
                    }
                    //排除权限请求页
                    if (TsBackStatusHelper.isRequestPermission) {
                        // State is left unchanged here, and permissionRequested makes
                        // onBecameForeground skip the next return.
                        permissionRequested = true;
                        return;
                    }
                    //仅允许内部页面
                    if (!isInternalActivity(activity)) return;
                    TsLog.w("dkk", "===>>> 真正后台  " + name);
                    // Repeated background events after the first are ignored until a counted
                    // foreground event sets BkMainApp.isBackground back to false.
                    if (BkMainApp.isBackground) {
                        return;
                    }
                    TsLog.w("dkk", "===>>> 真正后台  " + name);
                    BkMainApp.isBackground = true;
                    TsAppConfigMgr.bgs = true;
                    EventBus.getDefault().post(new BackgroundEvent(true));
                    //前后台切换
                    BkVoicePlayPlugin.Companion.get().setBackgroundStatus(true);
                    // onBecameForeground subtracts this stored time from the current time to
                    // decide on a hot start.
                    TsMmkvUtils.getInstance().putLong("background_time", System.currentTimeMillis());
                    KeepAliveHelper.getInstance().setActive(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityDestroyed(@Nullable Activity activity) {

            }

            @Override
            public void onActivityStarted(@Nullable Activity activity) {

            }

            @Override
            public void onActivityStopped(@Nullable Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@Nullable Activity activity) {
            }
        });

    }

    /**
     * Oss token manager
     */
    private void initTokenManager(Application application) {
        // The flag is true only for a non-empty channel ending in "_doors"; for example,
        // "abc_doors" gives true, and "" or null gives false. Errors are printed so that startup
        // continues.
        try {
            String channel = BkMainApp.getChannelName();
            boolean boo = false;
            if (!TextUtils.isEmpty(channel) && channel.endsWith("_doors")) {
                boo = true;
            }
            //初始化 token
            OsOssTokenManager.getInstance().init(application, "1121", boo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 排除指定的Activity
     */
    private boolean isExcludedActivity(Activity activity, List<Class> excludeList) {
        // A null list means nothing is excluded. Names are compared without packages, so a class
        // with the same simple name in any package also matches.
        if (excludeList == null) {
            return false;
        } else {
            for (Class excludeClass : excludeList) {
                if (TextUtils.equals(activity.getClass().getSimpleName(), excludeClass.getSimpleName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是内部页面
     */
    public boolean isInternalActivity(Activity activity) {
        // Decides by the prefix of the fully qualified class name. A null activity or an empty
        // name gives false, while an exception during the check counts as internal and returns
        // true.
        try {
            if (activity != null) {
                String name = activity.getClass().getName();
                if (!TextUtils.isEmpty(name)) {
                    if (name.startsWith("com.dallatro.weather")
                            || name.startsWith("com.dallatro.main")
                            || name.startsWith("com.dallatro.weather")
                            || name.startsWith("com.module.fortyfivedays")
                            || name.startsWith("com.jalriria.webview")
                            || name.startsWith("com.module.meteorogram")
                            || name.startsWith("com.module.livinindex")
                            || name.startsWith("com.component.modifycity")
                            || name.startsWith("com.module.voicebroadcast")
                            || name.startsWith("com.module.video")
                            || name.startsWith("com.module.panorama")
                            || name.startsWith("com.module.core")
                            || name.startsWith("com.module.ranking")
                            || name.startsWith("com.module.wish")
                            || name.startsWith("com.module.weatherlist")
                            || name.startsWith("com.module.fishing")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    public void onAppInit(Application app) {
    }
}
