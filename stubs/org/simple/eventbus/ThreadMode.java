// Stand-in for org.simple.eventbus.ThreadMode (AndroidEventBus): the thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the Android main thread. */
    MAIN,
    /** In the thread that posted the event. */
    POST,
    /** On a background thread. */
    ASYNC
}
