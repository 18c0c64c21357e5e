package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Refresh timer of one ad position: after the given number of seconds it calls back with the
 * position (on the main thread), then again every interval seconds until cancelled.
 */
public class AdCountdownTimer {

    /** Called when the countdown runs out. */
    public interface Callback {
        void onFinish(String adPosition);
    }

    private final String adPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;
    private boolean running;

    public AdCountdownTimer(String adPosition) {
        this.adPosition = adPosition;
    }

    /** True between start and cancel. */
    public boolean isRunning() {
        return running;
    }

    /**
     * Starts counting: first call after delaySeconds, then every intervalSeconds (an interval of
     * 0 or less calls back once). A running countdown is replaced.
     */
    public void start(long delaySeconds, final long intervalSeconds, final Callback callback) {
        cancel();
        running = true;
        task = new Runnable() {
            @Override
            public void run() {
                if (intervalSeconds > 0) {
                    handler.postDelayed(this, intervalSeconds * 1000L);
                } else {
                    running = false;
                }
                if (callback != null) {
                    callback.onFinish(adPosition);
                }
            }
        };
        handler.postDelayed(task, Math.max(0L, delaySeconds) * 1000L);
    }

    /** Stops the countdown; no further calls are made. */
    public void cancel() {
        running = false;
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }

    @Override
    public String toString() {
        return "AdCountdownTimer{" + adPosition + ", running=" + running + "}";
    }
}
