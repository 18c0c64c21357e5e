package com.zalrilor.libary.utils;

import android.content.Context;

import com.zalrilor.libary.TsCommonLibrary;

/**
 * Static access to the application context.
 */
public class TsContextUtils {

    public static Context getContext() {
        return TsCommonLibrary.getInstance().getContext();
    }
}
