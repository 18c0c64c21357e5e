package com.zalrilor.libary.observe;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process message bus: a message is a key plus an optional payload, delivered on the main
 * thread to the observers registered for that key.
 */
public class TsMsgMgr {

    /** Receives the messages of the keys it is registered for. */
    public interface TsMsgObserver {
        void onMsg(String key, Object data);
    }

    private static volatile TsMsgMgr sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<TsMsgObserver>> mObservers = new HashMap<>();

    private TsMsgMgr() {
    }

    public static TsMsgMgr getInstance() {
        if (sInstance == null) {
            synchronized (TsMsgMgr.class) {
                if (sInstance == null) {
                    sInstance = new TsMsgMgr();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addObserver(String key, TsMsgObserver observer) {
        List<TsMsgObserver> list = mObservers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            mObservers.put(key, list);
        }
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void removeObserver(String key, TsMsgObserver observer) {
        List<TsMsgObserver> list = mObservers.get(key);
        if (list != null) {
            list.remove(observer);
        }
    }

    /** Sends data (may be null) to the observers of key; nothing happens if there are none. */
    public void sendMsg(String key, Object data) {
        final List<TsMsgObserver> targets;
        synchronized (this) {
            List<TsMsgObserver> list = mObservers.get(key);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        Runnable deliver = () -> {
            for (TsMsgObserver observer : targets) {
                observer.onMsg(key, data);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            mMainHandler.post(deliver);
        }
    }
}
