// Stand-in for MVPArms' GlobalConfigModule: global options filled in by ConfigModule.applyOptions.
package com.jess.arms.di.module;

public final class GlobalConfigModule {

    private GlobalConfigModule() {
    }

    /**
     * Collects the options; the project's config modules set none.
     */
    public static final class Builder {

        public Builder() {
        }
    }
}
