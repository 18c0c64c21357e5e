/*
 * RxJava 1 OnSubscribe that schedules, for each subscriber, one emission of 0L after the given
 * delay on a worker from the supplied scheduler, then completes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * Signals a long 0L after a specified delay.
 */
public final class TimerOnSubscribe implements Observable.OnSubscribe<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimerOnSubscribe(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(final Subscriber<? super Long> subscriber) {
        final Scheduler.Worker worker = scheduler.createWorker();
        // Adding the worker to the subscriber means unsubscribing cancels the pending emission and
        // releases the worker.
        subscriber.add(worker);
        worker.schedule(new Action0() {
            @Override
            public void call() {
                try {
                    // If onNext throws, the error goes to onError and onCompleted is skipped, so
                    // the subscriber receives exactly one terminal event.
                    subscriber.onNext(0L);
                } catch (Throwable t) {
                    subscriber.onError(t);
                    return;
                }
                subscriber.onCompleted();
            }
        }, delay, unit);
    }
}
