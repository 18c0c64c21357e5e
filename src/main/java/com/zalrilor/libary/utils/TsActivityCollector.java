package com.zalrilor.libary.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stack of open activities, one entry per activity class. Activities are held weakly so a
 * destroyed page is not kept alive.
 */
public class TsActivityCollector {

    private static final Map<Class<?>, WeakReference<Activity>> sActivities = new LinkedHashMap<>();

    /** Pushes the activity; an earlier instance of the same class is replaced. */
    public static synchronized void addActivity(Activity activity, Class<?> clazz) {
        if (activity == null || clazz == null) {
            return;
        }
        // Drop entries whose activity has been collected.
        Iterator<WeakReference<Activity>> it = sActivities.values().iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        sActivities.remove(clazz);
        sActivities.put(clazz, new WeakReference<>(activity));
    }
}
