// Stand-in for MVPArms' RepositoryManager: creates each Retrofit service once and reuses it.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final ConcurrentHashMap<Class<?>, Object> mServices = new ConcurrentHashMap<>();

    public RepositoryManager(@NonNull Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object cached = mServices.get(service);
        if (cached == null) {
            // Two threads may both create one; the first stored wins.
            Object created = mRetrofit.create(service);
            cached = mServices.putIfAbsent(service, created);
            if (cached == null) {
                cached = created;
            }
        }
        return service.cast(cached);
    }
}
