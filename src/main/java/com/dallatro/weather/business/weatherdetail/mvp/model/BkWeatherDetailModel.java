/*
 * Holds the Gson and Application of the day-detail page's model and hands the repository manager
 * to BaseModel. The two fields are injected after construction, and onDestroy drops both so the
 * model keeps no reference to them once its page is torn down.
 */
package com.dallatro.weather.business.weatherdetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model of the day-detail page; WeatherDetailModelInjector fills its Gson and Application.
 */
@ActivityScope
public class BkWeatherDetailModel extends BaseModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger builds one instance per activity scope through this constructor, then fills the
     * public fields; they are still null while the constructor runs.
     */
    @Inject
    public BkWeatherDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any use of mGson or mApplication after onDestroy
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
