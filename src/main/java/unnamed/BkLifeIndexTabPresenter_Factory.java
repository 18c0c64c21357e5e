/*
 * Builds a BkLifeIndexTabPresenter on each get. The model and view providers feed the constructor,
 * then the error handler, application, image loader and app manager providers fill four public
 * fields of the presenter. create only wraps the six providers in a factory. newInstance is the
 * constructor call alone, with no field filling.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.livinindex.contract.BkLifeIndexTabContract;
import com.module.livinindex.presenter.BkLifeIndexTabPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BkLifeIndexTabPresenter from its model and view and fills its four injected fields.
 */
@DaggerGenerated
public final class BkLifeIndexTabPresenter_Factory implements Factory<BkLifeIndexTabPresenter> {
  public final Provider<BkLifeIndexTabContract.Model> modelProvider;

  public final Provider<BkLifeIndexTabContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public BkLifeIndexTabPresenter_Factory(Provider<BkLifeIndexTabContract.Model> modelProvider,
      Provider<BkLifeIndexTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BkLifeIndexTabPresenter get() {
    // Each get calls every provider again, so whether two presenters share a model, view or
    // handler depends on what those providers return, not on this factory.
    BkLifeIndexTabPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four fields are assigned only after the constructor returns, so the presenter's
    // constructor runs before this factory has set any of them.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static BkLifeIndexTabPresenter_Factory create(
      Provider<BkLifeIndexTabContract.Model> modelProvider,
      Provider<BkLifeIndexTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new BkLifeIndexTabPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made through newInstance alone does not get mErrorHandler, mApplication,
   * mImageLoader or mAppManager from this method.
   */
  public static BkLifeIndexTabPresenter newInstance(BkLifeIndexTabContract.Model model,
      BkLifeIndexTabContract.View rootView) {
    return new BkLifeIndexTabPresenter(model, rootView);
  }
}
