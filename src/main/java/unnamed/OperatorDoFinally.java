/*
 * Lifts an Observable so that an action runs after the downstream subscriber has received
 * completion or an error. Items pass straight through. Building the new subscriber from the
 * downstream one ties the two subscriptions together.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public final class OperatorDoFinally<T> implements Observable.Operator<T, T> {
    public final Action0 action;

    public OperatorDoFinally(Action0 action) {
        this.action = action;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        return new Subscriber<T>(subscriber) {

            @Override
            public void onNext(T t) {
                subscriber.onNext(t);
            }

            @Override
            public void onCompleted() {
                try {
                    subscriber.onCompleted();
                } finally {
                    // Because this runs in finally, a throwing onCompleted still triggers the
                    // action, and the exception then keeps propagating.
                    action.call();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    subscriber.onError(e);
                } finally {
                    action.call();
                }
            }
        };
    }
}
