package unnamed;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaPlugins;

/**
 * Resumes the sequence with the fallback sequence
 * when the main sequence throws an error.
 * @param <T> the value type of both streams
 */
public final class ResumeWithFallback<T> implements Observable.Operator<T, T> {
    /** The fallback sequence will emit items and possibly a terminal event. */
    public final Observable<? extends T> fallback;
    
    public ResumeWithFallback(Observable<? extends T> fallback) {
        this.fallback = fallback;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
		Subscriber<T> parent = new Subscriber<T>() {
			private boolean done = false;
			
			@Override
			public void onCompleted() {
				if (done) {
					return;
				}
				done = true;
				subscriber.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				if (done) {
					Exceptions.throwIfFatal(e);
					return;
				}
				done = true;
				
				RxJavaPlugins.getInstance().getErrorHandler().handleError(e);
				unsubscribe();
				
				fallback.unsafeSubscribe(subscriber);
			}

			@Override
			public void onNext(T t) {
				if (done) {
					return;
				}
				subscriber.onNext(t);
			}
			
			@Override
			public void setProducer(final Producer producer) {
				subscriber.setProducer(new Producer() {
					@Override
					public void request(long n) {
						producer.request(n);
					}
				});
			}
		};
		subscriber.add(parent);
		
        return parent;
    }
}
