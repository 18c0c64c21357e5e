// Plain stand-in for the keep-alive SDK: it is told when the app becomes active or inactive and
// keeps nothing alive.
package com.keepalive.sdk;

public final class KeepAliveSdk {
    private KeepAliveSdk() {
    }

    public static void setActive(boolean active) {
    }
}
