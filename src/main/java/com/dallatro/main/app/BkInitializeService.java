package com.dallatro.main.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.editcity.setting.BkSettingTabDelegate;
import com.service.feedback.BkHelperFeedbackService;
import com.service.main.BkWeatherMainService;
import com.service.wallpaper.BkWallpaperService;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ThreadPoolHelper;

/**
 * Startup work that need not hold up the main thread. ARouter builds a provider and runs its
 * init on the first lookup; doing the lookups for the services the main screen asks for first
 * here, on a pool thread, leaves them ready when it opens.
 */
public final class BkInitializeService {
    private static final String TAG = "BkInitializeService";
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private static final Class<?>[] EARLY_SERVICES = {
            BkWeatherMainService.class,
            BkSettingTabDelegate.class,
            BkWallpaperService.class,
            BkHelperFeedbackService.class,
    };

    private BkInitializeService() {
    }

    /**
     * Runs once per process; later calls do nothing.
     */
    public static void start(Application application) {
        if (application == null || !started.compareAndSet(false, true)) {
            return;
        }
        ThreadPoolHelper.execute(() -> {
            for (Class<?> service : EARLY_SERVICES) {
                // A missing provider or a failing init only loses the warm-up for that service.
                try {
                    Object provider = ARouter.getInstance().navigation(service);
                    TsLog.d(TAG, service.getSimpleName() + (provider != null ? " ready" : " absent"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
