/*
 * Passes messages to TsLog with their tag unchanged: log writes them at info level, debug at debug
 * level.
 */
package unnamed;

import com.zalrilor.libary.utils.log.TsLog;

/**
 * Log of the upgrade library.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        TsLog.i(tag, message);
    }

    public static void debug(String tag, String message) {
        TsLog.d(tag, message);
    }
}
