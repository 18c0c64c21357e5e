/*
 * Holds the server environment in a shared static field that starts as Product; the synchronized
 * resetToProduct sets it back to Product and returns it.
 */
package com.comm.common_sdk.base.http;

public class BkAppEnvironment {
    public static ServerEnvironment env;

    static {
        env = ServerEnvironment.Product;
    }

    public static synchronized ServerEnvironment resetToProduct() {
        env = ServerEnvironment.Product;
        return env;
    }

    public enum ServerEnvironment {
        Test, // 测试
        Product // 生产
    }
}
