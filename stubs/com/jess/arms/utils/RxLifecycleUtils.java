// Stand-in for MVPArms' RxLifecycleUtils: ends an Observable when its view is destroyed.
package com.jess.arms.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * The stream completes when the view's lifecycle reaches ON_DESTROY. A view that is not a
     * LifecycleOwner leaves the stream as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull final IView view) {
        return upstream -> {
            if (!(view instanceof LifecycleOwner)) {
                return upstream;
            }
            return upstream.takeUntil(destroyed(((LifecycleOwner) view).getLifecycle()));
        };
    }

    /**
     * Emits once when the lifecycle is destroyed, at once if it already is. Observers are added
     * and removed on the main thread, as Lifecycle requires.
     */
    private static Observable<Lifecycle.Event> destroyed(final Lifecycle lifecycle) {
        return Observable.<Lifecycle.Event>create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            final LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
