package unnamed;

/**
 * Resumes the sequence with the fallback sequence
 * when the main sequence throws an error.
 * @param <T> the value type of both streams
 */
public final class ResumeWithFallback<T> implements RxObservable.Operator<T, T> {
    /** The fallback sequence will emit items and possibly a terminal event. */
    public final RxObservable<? extends T> fallback;
    
    public ResumeWithFallback(RxObservable<? extends T> fallback) {
        this.fallback = fallback;
    }

    @Override
    public RxSubscriber<? super T> call(final RxSubscriber<? super T> subscriber) {
		RxSubscriber<T> parent = new RxSubscriber<T>() {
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
					RxExceptions.throwIfFatal(e);
					return;
				}
				done = true;
				
				RxPlugins.getInstance().getErrorHandler().handleError(e);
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
			public void setProducer(final RxProducer producer) {
				subscriber.setProducer(new RxProducer() {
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
