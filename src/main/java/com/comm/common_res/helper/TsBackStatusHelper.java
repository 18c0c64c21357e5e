package com.comm.common_res.helper;

/**
 * Tells the foreground/background tracking that the app left the foreground only for a system
 * permission request, so that coming back is not treated as a hot start.
 */
public class TsBackStatusHelper {

    /** Set while a permission request is on screen; cleared when its result arrives. */
    public static volatile boolean isRequestPermission = false;
}
