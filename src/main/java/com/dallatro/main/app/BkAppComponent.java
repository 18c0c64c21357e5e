/*
 * Supplies the MVP framework's AppComponent for BkMainApp. It holds the application and one Gson
 * and one ImageLoader made with the component. The repository manager and the error handler are
 * built on first request, in getters that are synchronized so that concurrent first calls create
 * only one of each.
 */
package com.dallatro.main.app;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.RxErrorHandlerBuilder;

/**
 * The app-wide objects the MVP pages are injected with: their models reach the servers through
 * the app's shared Retrofit (OsOkHttpWrapper, so Domain-Name picks each module's base URL).
 */
final class BkAppComponent implements AppComponent {

    private final Application application;
    private final Gson gson = new Gson();
    private final ImageLoader imageLoader = new ImageLoader();
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;

    BkAppComponent(Application application) {
        this.application = application;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        // Not stored: each call asks AppManager for its shared instance.
        return AppManager.getAppManager();
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (repositoryManager == null) {
            // The Retrofit is taken from OsOkHttpWrapper's instance at the first call, so the
            // wrapper must be usable by then.
            repositoryManager = new RepositoryManager(OsOkHttpWrapper.getInstance().getRetrofit());
        }
        return repositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (rxErrorHandler == null) {
            // Built once with the application and reused by every later call.
            rxErrorHandler = new RxErrorHandlerBuilder(application).build();
        }
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
