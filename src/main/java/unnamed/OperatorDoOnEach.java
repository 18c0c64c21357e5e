package unnamed;

import rx.exceptions.OnErrorThrowable;

public class OperatorDoOnEach<T> implements zb1.k0<T, T> {

    public final ac1<? super T> callback;

    public OperatorDoOnEach(ac1<? super T> doOnEachObserver) {
        callback = doOnEachObserver;
    }

    @Override
    public cz1<? super T> call(final cz1<? super T> subscriber) {
        return new cz1<T>(subscriber) {

            boolean done = false;

            @Override
            public void onCompleted() {
                if (done) {
                    return;
                }
                // If the callback throws here, done is still false. onError then runs the error
                // callback, and downstream gets that error instead of completion.
                try {
                    callback.onCompleted();
                } catch (Throwable e) {
                    onError(e);
                    return;
                }

                done = true;
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                xv0.e(e);
                if (done) {

                    return;
                }

                // Set before the callback, so a re-entrant terminal call is ignored.
                done = true;
                try {
                    callback.onError(e);
                } catch (Throwable e2) {

                    // A throwing error callback replaces the original error downstream.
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

                    // The failing value is attached to the exception before the stream is ended.
                    onError(OnErrorThrowable.addValueAsLastCause(e, value));
                    return;
                }

                subscriber.onNext(value);
            }

        };
    }

}
