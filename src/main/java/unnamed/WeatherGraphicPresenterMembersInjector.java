/*
 * Dagger members injector that sets the RxErrorHandler, Application, ImageLoader and AppManager
 * fields of a BkWeatherGraphicPresenter. It keeps the four providers passed at construction. Every
 * injectMembers call pulls one value from each provider and passes it to the matching static
 * injectM helper, which writes the field directly. Those static helpers also work alone, setting
 * one field with no injector instance.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.meteorogram.mvp.presenter.BkWeatherGraphicPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeatherGraphicPresenterMembersInjector implements MembersInjector<BkWeatherGraphicPresenter> {
  /**
   * Held for the injector's lifetime; whether get() yields a shared or a new object is decided by
   * the bound provider, not by this class.
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WeatherGraphicPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Produces the same injector as the constructor, returned typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BkWeatherGraphicPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WeatherGraphicPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BkWeatherGraphicPresenter instance) {
    // Fields are filled in a fixed order, error handler first and app manager last; if one
    // provider's get() throws, the fields after it are left unset.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records which presenter field this helper writes, for Dagger's own tooling.
   */
  @InjectedFieldSignature("com.module.meteorogram.mvp.presenter.BkWeatherGraphicPresenter.mErrorHandler")
  public static void injectMErrorHandler(BkWeatherGraphicPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.module.meteorogram.mvp.presenter.BkWeatherGraphicPresenter.mApplication")
  public static void injectMApplication(BkWeatherGraphicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.module.meteorogram.mvp.presenter.BkWeatherGraphicPresenter.mImageLoader")
  public static void injectMImageLoader(BkWeatherGraphicPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.module.meteorogram.mvp.presenter.BkWeatherGraphicPresenter.mAppManager")
  public static void injectMAppManager(BkWeatherGraphicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
