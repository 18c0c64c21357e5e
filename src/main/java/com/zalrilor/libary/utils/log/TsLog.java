/*
 * Forwards log calls to android.util.Log at five levels, with one-argument verbose and info
 * overloads that use DEFAULT_TAG; every call passes its tag through tag() first.
 */
package com.zalrilor.libary.utils.log;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. Null messages are logged as "null" instead of throwing.
 */
public class TsLog {

    private static final String DEFAULT_TAG = "TsLog";

    public static void v(String msg) {
        v(DEFAULT_TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag(tag), String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    /**
     * A null or empty tag falls back to the default. For example, tag(null) and tag("") both give
     * "TsLog", while "Net" stays "Net".
     */
    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
