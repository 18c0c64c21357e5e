/*
 * Dagger members injector that fills four fields of BkAirQualityFragmentPresenter: the error
 * handler, the Application, the image loader and the app manager. The values come from providers
 * captured at construction. Each injectMembers call pulls one value from every provider and passes
 * it to a static per-field setter, and those setters can also be called on their own. The setters
 * assign the presenter's fields directly, so the fields must be visible from this package.
 */
package unnamed;

import android.app.Application;

import com.dallatro.weather.business.airquality.mvp.presenter.BkAirQualityFragmentPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class AirQualityPresenterInjector implements MembersInjector<BkAirQualityFragmentPresenter> {
  /**
   * Providers are kept instead of values, so each injection calls get() afresh; the provider's
   * scope decides whether the result is a shared instance.
   */
  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AirQualityPresenterInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as its MembersInjector
   * interface.
   */
  public static MembersInjector<BkAirQualityFragmentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AirQualityPresenterInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BkAirQualityFragmentPresenter instance) {
    // Fields are set in a fixed order, error handler first, and each get() runs just before its
    // assignment. A provider that throws therefore leaves the earlier fields already set.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the target field. The body is a plain assignment, so a null value is
   * stored as is.
   */
  @InjectedFieldSignature("com.dallatro.weather.business.airquality.mvp.presenter.BkAirQualityFragmentPresenter.mErrorHandler")
  public static void injectMErrorHandler(BkAirQualityFragmentPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.dallatro.weather.business.airquality.mvp.presenter.BkAirQualityFragmentPresenter.mApplication")
  public static void injectMApplication(BkAirQualityFragmentPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.dallatro.weather.business.airquality.mvp.presenter.BkAirQualityFragmentPresenter.mImageLoader")
  public static void injectMImageLoader(BkAirQualityFragmentPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.dallatro.weather.business.airquality.mvp.presenter.BkAirQualityFragmentPresenter.mAppManager")
  public static void injectMAppManager(BkAirQualityFragmentPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
