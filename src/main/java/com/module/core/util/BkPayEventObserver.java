/*
 * Hands one payment result to a caller. The constructor subscribes to the default EventBus and to
 * the activity's lifecycle, onPayEvent passes on only a PayCallback whose payTag matches, and stop
 * drops both subscriptions. stop runs on the first match or on ON_DESTROY, whichever comes first.
 */
package com.module.core.util;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PayCallback;
import unnamed.PayResultCallback;

/**
 * Waits for the outcome of the payment started with payTag and hands it to the caller once. It
 * stops listening with that outcome or when the paying page is destroyed.
 */
public class BkPayEventObserver implements LifecycleEventObserver {

    private final ComponentActivity activity;
    private final PayResultCallback callback;
    private final int payTag;

    public BkPayEventObserver(ComponentActivity activity, PayResultCallback callback, int payTag) {
        this.activity = activity;
        this.callback = callback;
        this.payTag = payTag;
        EventBus.getDefault().register(this);
        activity.getLifecycle().addObserver(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPayEvent(PayCallback event) {
        if (event.payTag != payTag) {
            return;
        }
        // Unsubscribing before the callback means an exception in doNext cannot leave this
        // observer registered.
        stop();
        if (callback != null) {
            callback.doNext(event);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without this, the default EventBus would keep this observer, and through it the
            // activity, after the page is gone.
            stop();
        }
    }

    private void stop() {
        EventBus.getDefault().unregister(this);
        activity.getLifecycle().removeObserver(this);
    }
}
