/*
 * Hands Dagger the life index page's view and model. The view is the activity passed to the
 * constructor, and the model is BkLifeIndexTabModel, which Dagger builds through its injected
 * constructor; both are activity-scoped.
 */
package com.module.livinindex.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.module.livinindex.contract.BkLifeIndexTabContract;
import com.module.livinindex.model.BkLifeIndexTabModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the life index page's component its view and model.
 */
@Module
public class BkLifeIndexTabModule {

    private final BkLifeIndexTabContract.View view;

    public BkLifeIndexTabModule(BkLifeIndexTabContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public BkLifeIndexTabContract.View provideBkLifeIndexTabView() {
        return view;
    }

    @ActivityScope
    @Provides
    public BkLifeIndexTabContract.Model provideBkLifeIndexTabModel(BkLifeIndexTabModel model) {
        return model;
    }
}
