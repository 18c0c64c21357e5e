/*
 * Splits a source into windows of count items. Each window is a new BufferUntilSubscriber that the
 * child receives as an Observable. A new window starts every skip items, so windows overlap when
 * skip is less than count and leave gaps when it is greater. call uses ExactWindowSubscriber when
 * skip equals count and SkipWindowSubscriber otherwise. Each start method runs before any item
 * arrives, because it installs the child's producer and unsubscribe hook. The open flag lets a
 * child's unsubscribe cancel upstream only while no window is being filled; otherwise the cancel
 * waits until the last window closes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import rx.Observable;
import rx.Observer;
import rx.Producer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.internal.operators.BufferUntilSubscriber;
import rx.subscriptions.Subscriptions;

/**
 * Operator which chunks the source sequence into (possibly overlapping)
 * windows.
 *
 */
public final class OperatorWindow<T> implements Observable.Operator<Observable<T>, T> {
    /** The window size. */
    public final int count;
    /** The window starting offsets. */
    public final int skip;
    public OperatorWindow(int count, int skip) {
        this.count = count;
        this.skip = skip;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super Observable<T>> child) {
        // Equal sizes give back-to-back windows, so one window at a time is enough.
        if (skip == count) {
            ExactWindowSubscriber exact = new ExactWindowSubscriber(child);
            exact.startWindow();
            return exact;
        }
        SkipWindowSubscriber skipping = new SkipWindowSubscriber(child);
        skipping.startWindows();
        return skipping;
    }
    /**
     * Represents the state of a particular window with its emission
     * and termination control.
     *
     */
    public static final class WindowState<T> {
        /** The subject representing the window. */
        public final Observer<T> subject;
        /** The observable representing the window. */
        public final Observable<T> window;
        /** Number of events emitted to this window. */
        public int emitted;

        public WindowState(Observer<T> subject, Observable<T> window) {
            this.subject = subject;
            this.window = window;
        }
    }

    /**
     * Subscribes to the source with non-overlapping windows.
     *
     */
    public final class ExactWindowSubscriber extends Subscriber<T> {
        public final Subscriber<? super Observable<T>> child;
        /** Counts the elements received so far. */
        public int count;
        /**
         * The window being filled, or null between windows; onNext creates it when the next item
         * arrives.
         */
        public BufferUntilSubscriber<T> window;
        /** Indicates that no window is currently open, so an unsubscribed child may cancel the upstream */
        public volatile boolean open = true;
        public ExactWindowSubscriber(Subscriber<? super Observable<T>> child) {
            this.child = child;
        }
        public void startWindow() {
            child.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    // While a window is still filling, upstream is kept so that window can finish;
                    // onNext unsubscribes once it closes.
                    if (open) {
                        unsubscribe();
                    }
                }
            }));
            child.setProducer(new Producer() {
                @Override
                public void request(long n) {
                    if (n > 0) {
                        // request n windows worth of elements, capped on overflow
                        int size = outer().count;
                        // The child asks for windows, so upstream demand is count times n; count 3
                        // and n 4 request 12 items.
                        long u = size * n;
                        // If the product uses bits above 31, dividing it back by n checks for
                        // overflow; a mismatch means the multiplication wrapped, so demand becomes
                        // unbounded.
                        requestMore(u >>> 31 != 0 && u / n != size ? Long.MAX_VALUE : u);
                    }
                }
            });
        }
        public void requestMore(long n) {
            request(n);
        }

        @Override
        public void onNext(T t) {
            // The first item after a close opens a new window and emits it to the child before
            // writing the item into it.
            if (window == null) {
                open = false;
                window = BufferUntilSubscriber.create();
                child.onNext(window);
            }
            window.onNext(t);

            count++;
            // Every window here holds exactly count items, so the running total modulo count marks
            // the end; count 3 closes windows after the 3rd, 6th and 9th items.
            if (count % OperatorWindow.this.count == 0) {
                window.onCompleted();
                window = null;
                open = true;
                // Completes a postponed cancel: if the child left while the window was open,
                // upstream is dropped now.
                if (child.isUnsubscribed()) {
                    unsubscribe();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            BufferUntilSubscriber<T> w = window;
            if (w != null) {
                // A partly filled window receives the error before the child does.
                w.onError(e);
            }
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            BufferUntilSubscriber<T> w = window;
            if (w != null) {
                // A partly filled window is completed before the child, so its last items are not
                // lost.
                w.onCompleted();
            }
            child.onCompleted();
        }

        final OperatorWindow<T> outer() {
            return OperatorWindow.this;
        }
    }

    public final class SkipWindowSubscriber extends Subscriber<T> {
        public final Subscriber<? super Observable<T>> child;
        /** Counts the received elements; a new window starts every skip elements. */
        public int index;
        /** The current open windows. */
        public final List<WindowState<T>> windows = new LinkedList<WindowState<T>>();
        /** Indicates that no window is currently open, so an unsubscribed child may cancel the upstream */
        public volatile boolean open = true;
        public SkipWindowSubscriber(Subscriber<? super Observable<T>> child) {
            this.child = child;
        }

        public WindowState<T> createWindow() {
            BufferUntilSubscriber<T> s = BufferUntilSubscriber.create();
            return new WindowState<T>(s, s);
        }
        public void startWindows() {
            child.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    if (open) {
                        unsubscribe();
                    }
                }
            }));
            child.setProducer(new Producer() {
                @Override
                public void request(long n) {
                    if (n > 0) {
                        // request n windows worth of elements, capped on overflow
                        int size = outer().count;
                        long u = size * n;
                        requestMore(u >>> 31 != 0 && u / n != size ? Long.MAX_VALUE : u);
                    }
                }
            });
        }
        public void requestMore(long n) {
            request(n);
        }
        @Override
        public void onNext(T t) {
            // index++ % skip opens windows at items 0, skip, 2*skip and so on; with count 3 and
            // skip 2 they open at items 0, 2 and 4, so item 2 lands in two windows. No window
            // opens once the child has unsubscribed.
            if (index++ % skip == 0 && !child.isUnsubscribed()) {
                if (windows.isEmpty()) {
                    open = false;
                }
                WindowState<T> ws = createWindow();
                windows.add(ws);
                child.onNext(ws.window);
            }
            Iterator<WindowState<T>> it = windows.iterator();
            while (it.hasNext()) {
                WindowState<T> e = it.next();
                e.subject.onNext(t);
                e.emitted++;
                // Each window tracks its own total and closes after count items, independently of
                // the others.
                if (e.emitted == count) {
                    it.remove();
                    e.subject.onCompleted();
                }
            }
            // A postponed cancel may go through only when no windows remain.
            if (windows.isEmpty()) {
                open = true;
                if (child.isUnsubscribed()) {
                    unsubscribe();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Copies the list and clears the shared one first, so the open-window list is already
            // empty while the copies are terminated.
            List<WindowState<T>> list = new ArrayList<WindowState<T>>(windows);
            windows.clear();
            open = true;
            for (WindowState<T> e0 : list) {
                e0.subject.onError(e);
            }
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            List<WindowState<T>> list = new ArrayList<WindowState<T>>(windows);
            windows.clear();
            open = true;
            for (WindowState<T> wi : list) {
                wi.subject.onCompleted();
            }
            child.onCompleted();
        }
        final OperatorWindow<T> outer() {
            return OperatorWindow.this;
        }
    }
}
