package com.zalrilor.libary;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * Library entry point: gives the library code the application context.
 */
public class TsCommonLibrary {

    private static volatile TsCommonLibrary sInstance;

    private Context mContext;

    private TsCommonLibrary() {
    }

    public static TsCommonLibrary getInstance() {
        if (sInstance == null) {
            synchronized (TsCommonLibrary.class) {
                if (sInstance == null) {
                    sInstance = new TsCommonLibrary();
                }
            }
        }
        return sInstance;
    }

    /**
     * The application context, looked up once from the running process. Null before the
     * application has been created.
     */
    public Context getContext() {
        if (mContext == null) {
            Application app = currentApplication();
            if (app != null) {
                mContext = app.getApplicationContext() != null ? app.getApplicationContext() : app;
            }
        }
        return mContext;
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
