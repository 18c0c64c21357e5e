package com.zalrilor.netlibrary.callback;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Observer for the network layer's Observables: errors go to the given RxErrorHandler, subclasses
 * supply onNext.
 */
public abstract class OsObserverSubscriber<T> extends ErrorHandleSubscriber<T> {

    public OsObserverSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }
}
