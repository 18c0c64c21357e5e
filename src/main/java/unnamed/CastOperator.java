package unnamed;

import rx.exceptions.OnErrorThrowable;
import rx.Observable;
import rx.Subscriber;

/**
 * Returns an {@code Operator} which casts the source values into the target type clazz
 * if possible or signals ClassCastException otherwise.
 * @param <T> the source value type
 * @param <R> the target value type
 */
public class CastOperator<T, R> implements Observable.Operator<R, T> {
    public final Class<R> clazz;
    
    public CastOperator(Class<R> clazz) {
        this.clazz = clazz;
    }
    
    @Override
    public Subscriber<? super T> call(final Subscriber<? super R> subscriber) {
        return new Subscriber<T>(subscriber) {
            
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }
            
            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }
            
            @Override
            public void onNext(T t) {
                try {
                    subscriber.onNext(clazz.cast(t));
                } catch (Throwable e) {
                    onError(OnErrorThrowable.addValueAsLastCause(e, t));
                }
            }
            
        };
    }
}
