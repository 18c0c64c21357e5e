package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts down a refresh period on the main thread: listeners hear every tick (the elapsed
 * seconds) and then the end of each period, after which the next period counts down until stopped.
 */
public class RefreshTimerHelper {

    public interface TimerListener {
        void onTimeTick(long curTime);

        void onTimeFinish();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<TimerListener> mListeners = new ArrayList<>();
    private final long mTotalSeconds;
    private final long mIntervalSeconds;
    private long mElapsedSeconds = 0;
    private boolean mRunning = false;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            mElapsedSeconds += mIntervalSeconds;
            if (mElapsedSeconds >= mTotalSeconds) {
                // The period is over: start the next period from zero, then tell listeners.
                mElapsedSeconds = 0;
                mHandler.postDelayed(this, mIntervalSeconds * 1000L);
                for (TimerListener listener : new ArrayList<>(mListeners)) {
                    listener.onTimeFinish();
                }
                return;
            }
            for (TimerListener listener : new ArrayList<>(mListeners)) {
                listener.onTimeTick(mElapsedSeconds);
            }
            mHandler.postDelayed(this, mIntervalSeconds * 1000L);
        }
    };

    /**
     * totalSeconds: the refresh period; intervalSeconds: the tick step (at least 1).
     */
    public RefreshTimerHelper(int totalSeconds, int intervalSeconds) {
        mTotalSeconds = Math.max(1, totalSeconds);
        mIntervalSeconds = Math.max(1, intervalSeconds);
    }

    /** Adds the listener once. */
    public void addListener(TimerListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /** Starts (or goes on with) the countdown; a running timer is left as it is. */
    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mHandler.postDelayed(mTick, mIntervalSeconds * 1000L);
    }

    /** Pauses the countdown, keeping the elapsed time. */
    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /** Starts the period again from zero, keeping the running state. */
    public void reset() {
        mElapsedSeconds = 0;
        if (mRunning) {
            mHandler.removeCallbacks(mTick);
            mHandler.postDelayed(mTick, mIntervalSeconds * 1000L);
        }
    }
}
