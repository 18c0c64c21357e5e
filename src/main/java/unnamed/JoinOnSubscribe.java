/*
 * Joins two observables so that each left item opens a window of right items. A PublishSubject is
 * created for each left item and stays open until that item's duration observable signals. Right
 * items are kept in a map until their own duration signals. Each new window first receives the
 * right items still held, then every later right item while it stays open. resultSelector pairs
 * each left item with its window observable, and JoinSubscription emits that result downstream. A
 * shared lock guards the indices, both maps and the two done flags. Observer callbacks run outside
 * the lock. Downstream completes only after both sources have completed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observers.SerializedObserver;
import rx.observers.SerializedSubscriber;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * 内部实现了window
 */
public final class JoinOnSubscribe<T1, T2, D1, D2, R> 
        implements Observable.OnSubscribe<R> {
    public final Observable<T1> leftSource;
    public final Observable<T2> rightSource;
    /**
     * The first item or the completion of the observable returned for a left item closes that
     * item's window.
     */
    public final Func1<? super T1, ? extends Observable<D1>> leftDurationSelector;
    public final Func1<? super T2, ? extends Observable<D2>> rightDurationSelector;
    public final Func2<? super T1, ? super Observable<T2>, ? extends R> resultSelector;

    public JoinOnSubscribe(
            Observable<T1> leftSource, Observable<T2> rightSource, 
            Func1<? super T1, ? extends Observable<D1>> leftDurationSelector, 
            Func1<? super T2, ? extends Observable<D2>> rightDurationSelector, 
            Func2<? super T1, ? super Observable<T2>, ? extends R> resultSelector) {
        this.leftSource = leftSource;
        this.rightSource = rightSource;
        this.leftDurationSelector = leftDurationSelector;
        this.rightDurationSelector = rightDurationSelector;
        this.resultSelector = resultSelector;
    }

    @Override
    public void call(final Subscriber<? super R> o) {
        // The left, right and duration subscribers can all signal downstream, possibly from
        // different threads, so the subscriber is serialized.
        JoinSubscription js = new JoinSubscription(new SerializedSubscriber<R>(o));
        // Once the join is added to the downstream subscriber, unsubscribing downstream reaches
        // the guard and cancels every inner subscription.
        o.add(js);

        js.start();
    }
    
    /**
     * Wraps a window subject so that each subscriber to the window takes a child subscription from
     * the shared worker. The child is released when the window terminates or its subscriber
     * unsubscribes.
     */
    public static final class SubscribeOnSubscribe<T> implements Observable.OnSubscribe<T> {
        public final RefCountSubscription worker;
        public final Observable<T> source;
        
        public SubscribeOnSubscribe(Observable<T> source, RefCountSubscription worker) {
            this.worker = worker;
            this.source = source;
        }

        @Override
        public void call(Subscriber<? super T> t) {
            Subscription w = worker.createChild();
            Subscriber<T> t2 = new WorkerTerminatingSubscriber(t, w);
            // Adding the child to the wrapping subscriber releases it when that subscriber is
            // unsubscribed, not only when the window terminates.
            t2.add(w);
            source.unsafeSubscribe(t2);
        }

        public final class WorkerTerminatingSubscriber 
        extends Subscriber<T> {
            public final Subscriber<? super T> actual;
            public final Subscription w;
            
            public WorkerTerminatingSubscriber(Subscriber<? super T> actual,
                    Subscription w) {
                super(actual);
                this.actual = actual;
                this.w = w;
            }

            @Override
            public void onNext(T t) {
                actual.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                actual.onError(e);
                // The child is released only after the terminal event has been forwarded.
                w.unsubscribe();
            }

            @Override
            public void onCompleted() {
                actual.onCompleted();
                w.unsubscribe();
            }
        }
    }
    
    public final class JoinSubscription implements Subscription {
        /**
         * Guards leftIndex, rightIndex, both maps and the done flags. Each method takes a snapshot
         * under the lock and notifies observers after releasing it.
         */
        public final Object lock = new Object();
        
        public final Subscriber<? super R> downstream;
        
        public final CompositeSubscription subscriptions;
        
        public final RefCountSubscription guard;
        
        public int leftIndex;
        /**
         * Holds the window of each left item whose duration has not ended yet, keyed by the order
         * in which the items arrived.
         */
        public final Map<Integer, Observer<T2>> leftValues;
        
        public int rightIndex;
        /**
         * Holds the right items whose duration has not ended yet. Each new left window is seeded
         * from this map.
         */
        public final Map<Integer, T2> rightValues;
        
        public boolean leftDone;
        public boolean rightDone;
        
        public JoinSubscription(Subscriber<? super R> downstream) {
            this.leftValues = new HashMap<Integer, Observer<T2>>();
            this.rightValues = new HashMap<Integer, T2>();
            this.downstream = downstream;
            this.subscriptions = new CompositeSubscription();
            this.guard = new RefCountSubscription(subscriptions);
        }
        
        /**
         * ws is null while the other source is still running, and then nothing happens. Only the
         * second onCompleted passes a list. That list may be empty, and downstream still completes
         * in that case.
         */
        public void completeAll(List<Observer<T2>> ws) {
            if (ws != null) {
                for (Observer<T2> lhs : ws) {
                    lhs.onCompleted();
                }
                
                downstream.onCompleted();
                
                guard.unsubscribe();
            }
        }
        
        /**
         * Open windows are copied and both maps are cleared under the lock. The windows and then
         * downstream are failed outside it.
         */
        public void errorAll(Throwable ex) {
            List<Observer<T2>> ls;
            synchronized (lock) {
                ls = new ArrayList<Observer<T2>>(leftValues.values());
                leftValues.clear();
                rightValues.clear();
            }
            
            for (Observer<T2> lhs : ls) {
                lhs.onError(ex);
            }
            downstream.onError(ex);
            
            guard.unsubscribe();
        }
        /**
         * A duration error clears both maps without signalling the open windows, so only
         * downstream sees the error.
         */
        public void failWith(Throwable ex) {
            synchronized (lock) {
                leftValues.clear();
                rightValues.clear();
            }
            downstream.onError(ex);
            guard.unsubscribe();
        }
        
        /**
         * Both subscribers are registered in the composite before subscribing, so unsubscribing
         * the guard also cancels sources that are still running. The left source is subscribed
         * first.
         */
        public void start() {
            LeftSubscriber ls = new LeftSubscriber();
            RightSubscriber rs = new RightSubscriber();
            
            subscriptions.add(ls);
            subscriptions.add(rs);
 
            leftSource.unsafeSubscribe(ls);
            rightSource.unsafeSubscribe(rs);
        }
        
        public final class LeftSubscriber extends Subscriber<T1> {
            @Override
            public void onNext(T1 t) {
                try {
                    PublishSubject<T2> subject = PublishSubject.create();
                    // The right subscriber and the replay loop below can push into the same
                    // subject concurrently, so each subject is wrapped in a SerializedObserver.
                    Observer<T2> window = new SerializedObserver<T2>(subject);

                    int idx;
                    
                    synchronized (lock) {
                        idx = leftIndex;
                        leftIndex++;
                        
                        // The window is stored before its duration is subscribed. If the duration
                        // fires at once, it still finds the window and completes it.
                        leftValues.put(idx, window);
                    }

                    Observable<T2> win = Observable.create(new SubscribeOnSubscribe<T2>(subject, guard));

                    Observable<D1> duration1 = leftDurationSelector.call(t);
                    
                    LeftDurationSubscriber d1 = new LeftDurationSubscriber(idx);
                    subscriptions.add(d1);
                    
                    duration1.unsafeSubscribe(d1);

                    // The result is emitted before the stored right items are replayed, so a
                    // subscriber that subscribes to win inside onNext still receives them. For
                    // example, with right items A and B held, left item L emits its result and
                    // then pushes A and B. A subscriber added to win after onNext returns misses A
                    // and B, because a PublishSubject delivers only to its current subscribers.
                    R result = resultSelector.call(t, win);
                    
                    List<T2> rightMatches;
                    synchronized (lock) {
                        rightMatches = new ArrayList<T2>(rightValues.values());
                    }
                    downstream.onNext(result);
                    
                    for (T2 t2 : rightMatches) {
                        window.onNext(t2);
                    }
                    
                } catch (Throwable ex) {
                    // An exception from a selector or from downstream fails both sources' windows
                    // and downstream through errorAll.
                    onError(ex);
                }
            }

            @Override
            public void onError(Throwable e) {
                errorAll(e);
            }

            @Override
            public void onCompleted() {
                List<Observer<T2>> ls;
                synchronized (lock) {
                    leftDone = true;
                    // Only the source that completes second finds the other flag set and takes the
                    // list of open windows to complete.
                    if (rightDone) {
                        ls = new ArrayList<Observer<T2>>(leftValues.values());
                        leftValues.clear();
                        rightValues.clear();
                    } else {
                        ls = null;
                    }
                }

                completeAll(ls);
            }
        }
        
        public final class RightSubscriber extends Subscriber<T2> {
            @Override
            public void onNext(T2 t) {
                try {
                    int idx;
                    synchronized (lock) {
                        idx = rightIndex;
                        rightIndex++;
                        
                        // The item is stored before its duration is subscribed, so a duration that
                        // fires at once removes it again.
                        rightValues.put(idx, t);
                    }
                    
                    Observable<D2> duration2 = rightDurationSelector.call(t);
                    
                    RightDurationSubscriber d2 = new RightDurationSubscriber(idx);
                    subscriptions.add(d2);
                    
                    duration2.unsafeSubscribe(d2);
                    
                    List<Observer<T2>> leftMatches;
                    synchronized (lock) {
                        // Only windows open at the time of this snapshot receive the item. A
                        // window opened afterwards gets it through the replay of rightValues
                        // instead.
                        leftMatches = new ArrayList<Observer<T2>>(leftValues.values());
                    }
                    
                    for (Observer<T2> lhs : leftMatches) {
                        lhs.onNext(t);
                    }
                } catch (Throwable ex) {
                    onError(ex);
                }
            }

            @Override
            public void onError(Throwable e) {
                errorAll(e);
            }

            @Override
            public void onCompleted() {
                List<Observer<T2>> ls;
                synchronized (lock) {
                    rightDone = true;
                    if (leftDone) {
                        ls = new ArrayList<Observer<T2>>(leftValues.values());
                        leftValues.clear();
                        rightValues.clear();
                    } else {
                        ls = null;
                    }
                }

                completeAll(ls);
            }
        }
        
        public final class LeftDurationSubscriber extends Subscriber<D1> {
            public final int index;
            /**
             * Ensures that only the first onNext or onCompleted closes the window. Later signals
             * from the same duration are ignored.
             */
            public boolean once = true;
            
            public LeftDurationSubscriber(int index) {
                this.index = index;
            }

            @Override
            public void onNext(D1 t) {
                onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                failWith(e);
            }

            @Override
            public void onCompleted() {
                if (once) {
                    once = false;

                    Observer<T2> lhs;
                    synchronized (lock) {
                        lhs = leftValues.remove(index);
                    }
                    // The window is already gone if completion or an error has cleared leftValues,
                    // so nothing is signalled in that case.
                    if (lhs != null) {
                        lhs.onCompleted();
                    }
                    
                    // Removing the subscriber from a CompositeSubscription also unsubscribes it,
                    // which stops the finished duration.
                    subscriptions.remove(this);
                }
            }
        }
        
        public final class RightDurationSubscriber extends Subscriber<D2> {
            public final int index;
            public boolean once = true;
            
            public RightDurationSubscriber(int index) {
                this.index = index;
            }
            
            @Override
            public void onNext(D2 t) {
                onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                failWith(e);
            }

            @Override
            public void onCompleted() {
                if (once) {
                    once = false;
                    synchronized (lock) {
                        // Removing the item stops later windows from receiving it. Windows that
                        // have already received it keep it.
                        rightValues.remove(index);
                    }
                    subscriptions.remove(this);
                }
            }
        }
        @Override
        public boolean isUnsubscribed() {
            // The join's lifetime is the guard's lifetime, so isUnsubscribed reports the guard's
            // state and unsubscribe cancels through the guard.
            return guard.isUnsubscribed();
        }
        @Override
        public void unsubscribe() {
            
            guard.unsubscribe();
        }
    }
}
