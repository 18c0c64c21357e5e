// Plain stand-in for the Baidu ad SDK's request parameters (size and download confirmation).
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    public final int width;
    public final int height;

    RequestParameters(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static class Builder {
        private int width;
        private int height;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Ignores the policy, which the Baidu SDK uses to decide when to confirm app downloads.
         */
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(width, height);
        }
    }
}
