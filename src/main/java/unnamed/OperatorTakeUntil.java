/*
 * Lifts an Observable so that source items are dropped until a second Observable emits its first
 * item, and are forwarded after that. A shared AtomicBoolean links the two subscribers. Both write
 * to one SerializedSubscriber, so their calls to the downstream never overlap. The second
 * Observable is subscribed at once inside call and added to the downstream subscription, so
 * unsubscribing downstream also stops it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import rx.Observable;
import rx.Subscriber;
import rx.observers.SerializedSubscriber;

/**
 * 丢弃源可观测序列的数据，直到另一个可观测序列发射数据为止。
 *
 */
public final class OperatorTakeUntil<T, U> implements Observable.Operator<T, T> {
    public final Observable<U> other;

    public OperatorTakeUntil(Observable<U> other) {
        this.other = other;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        final SerializedSubscriber<T> forwarder = new SerializedSubscriber<T>(subscriber);
        final AtomicBoolean triggered = new AtomicBoolean();

        Subscriber<U> otherSubscriber = new Subscriber<U>() {
            @Override
            public void onNext(U t) {
                triggered.set(true);
                // One item is enough to open the gate, and dropping this subscription stops any
                // further signals.
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                // An error from the other sequence ends the whole output.
                forwarder.onError(e);
                forwarder.unsubscribe();
            }

            @Override
            public void onCompleted() {
                // If the other sequence ends without emitting, the gate stays shut and every later
                // source item is dropped.
                unsubscribe();
            }
        };

        subscriber.add(otherSubscriber);

        other.unsafeSubscribe(otherSubscriber);

        return new Subscriber<T>(subscriber) {
            @Override
            public void onNext(T t) {
                if (triggered.get()) {
                    forwarder.onNext(t);
                } else {
                    // Asks upstream for one more item to replace each dropped one, so that
                    // downstream demand is still met.
                    request(1);
                }
            }

            @Override
            public void onError(Throwable e) {
                forwarder.onError(e);
                unsubscribe();
            }

            @Override
            public void onCompleted() {
                forwarder.onCompleted();
                unsubscribe();
            }
        };
    }
}
