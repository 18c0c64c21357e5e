package unnamed;

import rx.exceptions.OnErrorThrowable;
import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Filters based on a predicate function and provides the index value to the function.
 * @param <T> the value type
 */
public final class FilterWithIndex<T> implements Observable.Operator<T, T> {
    /** The predicate taking the values and the source index. */
    public final Func2<? super T, ? super Integer, Boolean> predicate;

    /**
     * Constructor.
     */
    public FilterWithIndex(Func1<? super T, Boolean> predicate) {
        this(new Func2<T, Integer, Boolean>() {
            @Override
            public Boolean call(T value, Integer index) {
                return predicate.call(value);
            }
        });
    }

    public FilterWithIndex(Func2<? super T, ? super Integer, Boolean> predicate) {
        this.predicate = predicate;
    }


    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        Subscriber<T> parent = new Subscriber<T>(subscriber, false) {
            int index = 0;
            boolean done = false;
            @Override
            public void onCompleted() {
                if (!done) {
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    subscriber.onError(e);
                }
            }

            @Override
            public void onNext(T t) {
                boolean result = false;
                try {
                    // increment index for each source value
                    // predicate must not throw and thus it is ok to increment before
                    result = predicate.call(t, index++);
                } catch (Throwable ex) {
                    done = true;
                    Exceptions.throwIfFatal(ex);
                    subscriber.onError(OnErrorThrowable.addValueAsLastCause(ex, t));
                    // stop the upstream
                    unsubscribe();
                    // don't call subscriber.onCompleted()
                    return;
                }
                if (result) {
                    subscriber.onNext(t);
                } else {
                    done = true;
                    subscriber.onCompleted();
                    // stop the upstream
                    unsubscribe();
                }
            }
        };
        subscriber.add(parent);
        return parent;
    }
}
