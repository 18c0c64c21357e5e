/*
 * A Dagger-generated injector that fills four fields of BkWeatherHomePresenter from providers
 * given at construction. injectMembers reads each provider once per call and assigns the values in
 * a fixed order: error handler, application, image loader, app manager. The static inject methods
 * each set a single field, so they can also be called directly. Each InjectedFieldSignature
 * annotation records the fully qualified field that its method writes to. Whether a provider
 * returns a new or a shared object depends on how Dagger bound it.
 */
package unnamed;

import android.app.Application;

import com.dallatro.weather.main.fragment.mvp.presenter.BkWeatherHomePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WeatherHomePresenterMembersInjector implements MembersInjector<BkWeatherHomePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public WeatherHomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A static factory that just calls the constructor with the same four providers in the same
   * order.
   */
  public static MembersInjector<BkWeatherHomePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WeatherHomePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BkWeatherHomePresenter instance) {
    // Each get call happens at injection time, so every presenter injected receives whatever its
    // provider returns at that moment.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Names the exact presenter field this method assigns. The field must be accessible from this
   * package for the assignment below to compile.
   */
  @InjectedFieldSignature("com.dallatro.weather.main.fragment.mvp.presenter.BkWeatherHomePresenter.mErrorHandler")
  public static void injectErrorHandler(BkWeatherHomePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.dallatro.weather.main.fragment.mvp.presenter.BkWeatherHomePresenter.mApplication")
  public static void injectApplication(BkWeatherHomePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.dallatro.weather.main.fragment.mvp.presenter.BkWeatherHomePresenter.mImageLoader")
  public static void injectImageLoader(BkWeatherHomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.dallatro.weather.main.fragment.mvp.presenter.BkWeatherHomePresenter.mAppManager")
  public static void injectAppManager(BkWeatherHomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
