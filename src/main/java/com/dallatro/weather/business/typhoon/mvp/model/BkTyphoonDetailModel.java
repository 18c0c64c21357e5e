/*
 * Gives the typhoon page its MVP model: the constructor only hands the injected repository manager
 * to BaseModel, and the class adds no requests or state.
 */
package com.dallatro.weather.business.typhoon.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.TyphoonDetailContract;

/**
 * Model of the typhoon page, bound by TyphoonDetailModule.
 */
@ActivityScope
public class BkTyphoonDetailModel extends BaseModel implements TyphoonDetailContract.Model {

    @Inject
    public BkTyphoonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
