// Stand-in for MVPArms' EventBusManager: routes events through the app's simple EventBus.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

/**
 * A lazily created singleton whose register, unregister and post calls all go straight to
 * EventBus.getDefault().
 */
public final class EventBusManager {
    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
