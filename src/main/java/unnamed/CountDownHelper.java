/*
 * Holds at most one Android CountDownTimer at a time. start cancels any running timer before
 * creating a new one. Ticks go to the callback, and completion passes the message given to the
 * constructor.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * A restartable countdown: start ticks every interval until total has passed; stop cancels it.
 */
public class CountDownHelper {

    public interface Callback {
        void onNext(long millisUntilFinished);

        void onComplete(String msg);
    }

    private final String completeMsg;
    private CountDownTimer timer;

    public CountDownHelper(String completeMsg) {
        this.completeMsg = completeMsg;
    }

    public void start(long total, long interval, final Callback callback) {
        // Cancelling first keeps an earlier timer from still sending ticks when start is called
        // again.
        stop();
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.onNext(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                callback.onComplete(completeMsg);
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            // Clearing the reference makes later stop calls do nothing.
            timer = null;
        }
    }
}
