// Stand-in for MVPArms' IRepositoryManager: hands out Retrofit service interfaces.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    /**
     * Returns the Retrofit implementation of the given service interface.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
