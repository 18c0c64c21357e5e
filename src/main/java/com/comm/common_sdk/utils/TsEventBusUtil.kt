package com.comm.common_sdk.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.simple.eventbus.EventBus

/**
 * EventBus registration tied to a lifecycle: the observer is registered now and unregistered when
 * the owner is destroyed, unless it was removed earlier.
 */
fun addEventBus(owner: LifecycleOwner?, observer: Any) {
    EventBus.getDefault().register(observer)
    owner ?: return
    // An owner that is already destroyed would never send ON_DESTROY, so unregister at once.
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        EventBus.getDefault().unregister(observer)
        return
    }
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                EventBus.getDefault().unregister(observer)
            }
        }
    })
}

/**
 * Registers the owner itself, for screens with @Subscriber methods of their own.
 */
fun LifecycleOwner.addEventBus() {
    addEventBus(this, this)
}

@JvmName("addEventBusTo")
fun LifecycleOwner?.addEventBus(observer: Any) {
    addEventBus(this, observer)
}

/**
 * Unregisters at once; the pending unregister on destroy then finds nothing to do.
 */
fun removeEventBus(owner: LifecycleOwner?, observer: Any) {
    EventBus.getDefault().unregister(observer)
}

@JvmName("removeEventBusFrom")
fun LifecycleOwner?.removeEventBus(observer: Any) {
    removeEventBus(this, observer)
}
