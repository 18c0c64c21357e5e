/*
 * Runs a side observer on every event before passing the event downstream. If the side observer
 * throws, the failure becomes the stream's error. The done flag makes sure at most one terminal
 * event reaches downstream and that items arriving after it are dropped.
 */
package unnamed;

import rx.exceptions.OnErrorThrowable;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.exceptions.Exceptions;

public class OperatorDoOnEach<T> implements Observable.Operator<T, T> {

    public final Observer<? super T> callback;

    public OperatorDoOnEach(Observer<? super T> doOnEachObserver) {
        callback = doOnEachObserver;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        // Passing the downstream subscriber to the constructor makes the two share one
        // subscription list, so unsubscribing downstream also stops upstream.
        return new Subscriber<T>(subscriber) {

            boolean done = false;

            @Override
            public void onCompleted() {
                if (done) {
                    return;
                }
                try {
                    callback.onCompleted();
                } catch (Throwable e) {
                    // done is still false at this point, so onError runs in full: it calls
                    // callback.onError with the thrown error and then fails downstream, which
                    // never sees completion.
                    onError(e);
                    return;
                }

                done = true;
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Errors that RxJava classes as fatal are rethrown instead of being delivered.
                Exceptions.throwIfFatal(e);
                if (done) {

                    return;
                }

                done = true;
                try {
                    callback.onError(e);
                } catch (Throwable e2) {

                    // If the side observer fails while handling the error, downstream receives
                    // that new exception instead of the original one.
                    subscriber.onError(e2);
                    return;
                }

                subscriber.onError(e);
            }

            @Override
            public void onNext(T value) {
                if (done) {
                    return;
                }
                try {
                    callback.onNext(value);
                } catch (Throwable e) {

                    // The item that triggered the failure is attached as the last cause before the
                    // stream is failed.
                    onError(OnErrorThrowable.addValueAsLastCause(e, value));
                    return;
                }

                subscriber.onNext(value);
            }

        };
    }

}
