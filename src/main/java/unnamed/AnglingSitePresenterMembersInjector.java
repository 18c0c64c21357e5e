/*
 * Dagger members injector that fills four fields of a BkAnglingSitePresenter: the RxErrorHandler,
 * Application, ImageLoader and AppManager. The four providers are captured once at construction.
 * Each injectMembers call asks every provider for a value and hands it to the matching static
 * injectM helper, which assigns the field directly. The static helpers can also be called on their
 * own to set a single field without an injector instance.
 */
package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.fortyfivedays.mvp.presenter.BkAnglingSitePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class AnglingSitePresenterMembersInjector implements MembersInjector<BkAnglingSitePresenter> {
  /**
   * Kept for the injector's lifetime; whether get() returns a shared or a new object depends on
   * the provider bound here, not on this class.
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AnglingSitePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Gives the same result as the constructor, returned typed as the MembersInjector interface.
   */
  public static MembersInjector<BkAnglingSitePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AnglingSitePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BkAnglingSitePresenter instance) {
    // Fields are set in a fixed order, error handler first and app manager last; if a provider's
    // get() throws, the fields after it stay unset.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation names the presenter field that this helper writes, for Dagger's own tooling.
   */
  @InjectedFieldSignature("com.module.fortyfivedays.mvp.presenter.BkAnglingSitePresenter.mErrorHandler")
  public static void injectMErrorHandler(BkAnglingSitePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.module.fortyfivedays.mvp.presenter.BkAnglingSitePresenter.mApplication")
  public static void injectMApplication(BkAnglingSitePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.module.fortyfivedays.mvp.presenter.BkAnglingSitePresenter.mImageLoader")
  public static void injectMImageLoader(BkAnglingSitePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.module.fortyfivedays.mvp.presenter.BkAnglingSitePresenter.mAppManager")
  public static void injectMAppManager(BkAnglingSitePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
