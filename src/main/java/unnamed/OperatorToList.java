/*
 * Collects every upstream item and emits them as one list when upstream completes. An empty source
 * yields an empty list. Upstream is asked for everything at start. SingleDelayedProducer holds the
 * finished list until the child requests it, so the list is delivered without breaking the child's
 * backpressure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.internal.producers.SingleDelayedProducer;
import rx.Observable;
import rx.Subscriber;

public final class OperatorToList<T> implements Observable.Operator<java.util.List<T>, T> {
    /**
     * Helper to get an instance of the operator.
     * 
     * @return an instance of the operator
     */
    @SuppressWarnings("unchecked")
    public static <T> OperatorToList<T> getInstance() {
        // One instance serves every element type. The operator keeps no state of its own; each
        // call creates a fresh subscriber that holds the buffer.
        return (OperatorToList<T>) OperatorToList.SingletonHolder.INSTANCE;
    }

    public static final class SingletonHolder {
        public static final OperatorToList<Object> INSTANCE = new OperatorToList<Object>();
    }

    public OperatorToList() {

    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super List<T>> child) {
        final SingleDelayedProducer<List<T>> producer = new SingleDelayedProducer<List<T>>(child);
        Subscriber<T> result = new Subscriber<T>() {

            boolean done = false;
            // Items are appended to a LinkedList while upstream runs and copied into an ArrayList
            // once, at completion.
            List<T> list = new LinkedList<T>();

            @Override
            public void onNext(T value) {
                if (!done) {
                    list.add(value);
                }
            }

            @Override
            public void onCompleted() {
                if (!done) {
                    done = true;
                    List<T> result;
                    try {
                        // A failure while copying, such as running out of memory, is routed to
                        // onError instead of escaping.
                        result = new ArrayList<T>(list);
                    } catch (Throwable e) {
                        onError(e);
                        return;
                    }
                    // The buffer is dropped once copied, so it can be collected while the list
                    // waits for the child's request.
                    list = null;

                    producer.setValue(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onStart() {
                // No list can be emitted before upstream ends, so every item is requested up
                // front.
                request(Long.MAX_VALUE);
            }
        };

        // Adding the subscriber to the child means unsubscribing the child also stops upstream
        // collection.
        child.add(result);
        child.setProducer(producer);

        return result;
    }

}
