/*
 * Reports whether a call falls inside a time window after the last call that was let through. Both
 * methods read and write one static timestamp, so a call to either one resets the window for both.
 */
package unnamed;

/**
 * @ClassName: ClickThrottle
 */
public class ClickThrottle {

    public static final int THROTTLE_INTERVAL_MS = 300; // 设置限制间隔
    public static long lastCallTime = 0; // 记录上次调用方法的时间

    public static boolean isWithinThrottleWindow() {
        long currentTime = System.currentTimeMillis();
        // Rejected calls leave lastCallTime alone, so the window runs from the last accepted call.
        // With lastCallTime at 1000, a call at 1200 gives 200 ≤ 300 and returns true. A call at
        // 1400 gives 400, returns false and sets lastCallTime to 1400. If the clock has gone
        // backwards, the call returns false and resets the time.
        if (currentTime - lastCallTime <= THROTTLE_INTERVAL_MS && currentTime >= lastCallTime) {
            // 如果当前时间与上一次调用时间之间的间隔小于等于限制间隔，并且是正常时间顺序
            return true;
        }
        lastCallTime = currentTime;
        return false;
    }

    public static boolean isWithinWindow(long intervalMs) {
        long currentTime = System.currentTimeMillis();
        // Same rule as isWithinThrottleWindow with a caller-chosen interval. The first call sees
        // lastCallTime 0 and returns false on any real clock.
        if (currentTime - lastCallTime <= intervalMs && currentTime >= lastCallTime) {
            // 如果当前时间与上一次调用时间之间的间隔小于等于限制间隔，并且是正常时间顺序
            return true;
        }
        lastCallTime = currentTime;
        return false;
    }
}
