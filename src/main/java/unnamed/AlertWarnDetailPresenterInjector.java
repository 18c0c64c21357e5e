/*
 * Dagger members injector that fills four fields of BkAlertWarnDetailPresenter. The constructor
 * and the static create factory only store the four providers, so no provider is queried until
 * injectMembers runs. injectMembers then calls get() on each provider once and passes the value to
 * the matching static inject method, which assigns the presenter field directly. Each later
 * injectMembers call queries every provider again. The static inject methods can also be called on
 * their own to set a single field.
 */
package unnamed;

import android.app.Application;

import com.dallatro.weather.business.alertDetail.mvp.presenter.BkAlertWarnDetailPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class AlertWarnDetailPresenterInjector implements MembersInjector<BkAlertWarnDetailPresenter> {
  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AlertWarnDetailPresenterInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BkAlertWarnDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AlertWarnDetailPresenterInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BkAlertWarnDetailPresenter instance) {
    // Fields are assigned in this order: error handler, application, image loader, app manager.
    // Whether two presenters get the same instance or fresh ones depends on what each provider's
    // get() returns at injection time.
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * InjectedFieldSignature names the exact presenter field this method writes. The presenter sits
   * in another package, so each such field must stay public for this direct assignment to compile.
   */
  @InjectedFieldSignature("com.dallatro.weather.business.alertDetail.mvp.presenter.BkAlertWarnDetailPresenter.mAppManager")
  public static void injectMAppManager(BkAlertWarnDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.dallatro.weather.business.alertDetail.mvp.presenter.BkAlertWarnDetailPresenter.mApplication")
  public static void injectMApplication(BkAlertWarnDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.dallatro.weather.business.alertDetail.mvp.presenter.BkAlertWarnDetailPresenter.mErrorHandler")
  public static void injectMErrorHandler(BkAlertWarnDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.dallatro.weather.business.alertDetail.mvp.presenter.BkAlertWarnDetailPresenter.mImageLoader")
  public static void injectMImageLoader(BkAlertWarnDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
