package com.module.core.util;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.LoginEvent;
import unnamed.PayDialog;

/**
 * Waits for the result of the login opened with source and hands it to the pay flow once. It
 * stops listening with that result or when the page that asked is destroyed.
 */
public class BkLoginEventObserver implements LifecycleEventObserver {

    private final PayDialog payDialog;
    private final String source;
    private final ComponentActivity activity;

    public BkLoginEventObserver(ComponentActivity activity, PayDialog payDialog, String source) {
        this.activity = activity;
        this.payDialog = payDialog;
        this.source = source;
        EventBus.getDefault().register(this);
        activity.getLifecycle().addObserver(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (!TextUtils.equals(source, event.source)) {
            return;
        }
        stop();
        payDialog.onLoginResult(event);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
        }
    }

    private void stop() {
        EventBus.getDefault().unregister(this);
        activity.getLifecycle().removeObserver(this);
    }
}
