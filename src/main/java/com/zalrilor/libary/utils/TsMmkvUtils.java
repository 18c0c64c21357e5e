/*
 * Wraps a single default MMKV store in a lazily created singleton. Its typed put and get methods
 * write directly to that store and return the given default when a key is absent. The first
 * getInstance call opens the store, initializing MMKV from the application context if the app has
 * not already done so.
 */
package com.zalrilor.libary.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Key-value settings kept in the default MMKV store.
 */
public class TsMmkvUtils {

    private static volatile TsMmkvUtils sInstance;

    private final MMKV mMmkv;

    private TsMmkvUtils() {
        mMmkv = openDefault();
    }

    public static TsMmkvUtils getInstance() {
        // Double-checked locking: sInstance is volatile, so other threads see only a fully
        // constructed instance.
        if (sInstance == null) {
            synchronized (TsMmkvUtils.class) {
                if (sInstance == null) {
                    sInstance = new TsMmkvUtils();
                }
            }
        }
        return sInstance;
    }

    /** Uses MMKV as the app set it up; initializes it with the app context if nobody did. */
    private static MMKV openDefault() {
        try {
            return MMKV.defaultMMKV();
        } catch (IllegalStateException notInitialized) {
            Context context = TsContextUtils.getContext();
            // If MMKV is uninitialized and no application context exists yet, the original
            // exception is rethrown, so getInstance fails.
            if (context == null) {
                throw notInitialized;
            }
            MMKV.initialize(context);
            return MMKV.defaultMMKV();
        }
    }

    public void putBoolean(String key, boolean value) {
        mMmkv.encode(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mMmkv.decodeBool(key, defaultValue);
    }

    public void putInt(String key, int value) {
        mMmkv.encode(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return mMmkv.decodeInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mMmkv.encode(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return mMmkv.decodeLong(key, defaultValue);
    }

    public void putString(String key, String value) {
        mMmkv.encode(key, value);
    }

    public String getString(String key, String defaultValue) {
        return mMmkv.decodeString(key, defaultValue);
    }
}
