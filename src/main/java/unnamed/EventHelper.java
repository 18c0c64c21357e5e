package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.simple.eventbus.EventBus;

/**
 * Registers a subscriber on the app's EventBus for as long as it lives: a LifecycleOwner (an
 * activity or fragment) is unregistered by itself when it is destroyed.
 */
public final class EventHelper {

    private static final EventHelper INSTANCE = new EventHelper();

    private EventHelper() {
    }

    public static EventHelper getInstance() {
        return INSTANCE;
    }

    public void register(final Object subscriber) {
        if (subscriber == null) {
            return;
        }
        EventBus.getDefault().register(subscriber);
        if (subscriber instanceof LifecycleOwner) {
            ((LifecycleOwner) subscriber).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        EventBus.getDefault().unregister(subscriber);
                    }
                }
            });
        }
    }
}
