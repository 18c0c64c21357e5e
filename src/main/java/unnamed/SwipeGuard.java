/*
 * Reports a swipe as too fast when it comes less than 1500 ms after the last accepted one.
 */
package unnamed;

import com.zalrilor.libary.utils.log.TsLog;

public class SwipeGuard {
    public static long lastSwipeTime;
    public static final StringBuffer logBuffer = new StringBuffer();

    public static boolean isFastSwipe() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastSwipeTime;
        if (0 < timeDiff && timeDiff < 1500) {
            TsLog.d("heiheihei", "--------------------快速滑动");
            return true;
        }
        // Only accepted swipes move the timestamp, so a run of fast swipes is measured from the
        // last slow one.
        lastSwipeTime = currentTime;
        return false;
    }
}
