/*
 * Dagger component scoped to the activity. It builds the life index page's presenter from
 * BkLifeIndexTabModule plus the app-wide AppComponent, and injects that presenter into the
 * activity.
 */
package com.module.livinindex.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.module.livinindex.activity.BkLifeIndexTabActivity;
import com.module.livinindex.di.module.BkLifeIndexTabModule;

import dagger.Component;

/**
 * Injects the life index page (generated as unnamed.DaggerBkLifeIndexTabComponent).
 */
@ActivityScope
@Component(modules = BkLifeIndexTabModule.class, dependencies = AppComponent.class)
public interface BkLifeIndexTabComponent {

    void inject(BkLifeIndexTabActivity activity);
}
