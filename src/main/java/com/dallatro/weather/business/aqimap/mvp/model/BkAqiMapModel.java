/*
 * Gives the AQI map page its MVP model, which passes the injected repository manager up to
 * BaseModel and adds no requests of its own.
 */
package com.dallatro.weather.business.aqimap.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.AqiMapContract;

/**
 * Model of the AQI map page, bound by AqiMapModule.
 */
@ActivityScope
public class BkAqiMapModel extends BaseModel implements AqiMapContract.Model {

    @Inject
    public BkAqiMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
