package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.main.BkWeatherMainService;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's desktop widgets current.
 */
public final class DesktopWidgetHelper {

    private DesktopWidgetHelper() {
    }

    /**
     * Asks the widgets of the given provider class, or of all the app's providers when it is null,
     * to redraw. Providers with no widget on the desktop are skipped.
     */
    public static void updateWidget(Context context, Class<?> provider) {
        if (context == null) {
            return;
        }
        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            if (manager == null) {
                return;
            }
            List<ComponentName> targets = new ArrayList<>();
            if (provider != null) {
                targets.add(new ComponentName(context, provider));
            } else {
                for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
                    if (info.provider != null && context.getPackageName().equals(info.provider.getPackageName())) {
                        targets.add(info.provider);
                    }
                }
            }
            for (ComponentName target : targets) {
                int[] ids = manager.getAppWidgetIds(target);
                if (ids == null || ids.length == 0) {
                    continue;
                }
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.setComponent(target);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests fresh widget data from the main module, which redraws the widgets when it arrives.
     * Without that module the widgets redraw from what they have.
     */
    public static void requestData(Activity activity, Class<?> provider) {
        if (activity == null) {
            return;
        }
        BkWeatherMainService service = ARouter.getInstance().navigation(BkWeatherMainService.class);
        if (service != null) {
            service.refreshWidgetData(activity);
        } else {
            updateWidget(activity, provider);
        }
    }
}
