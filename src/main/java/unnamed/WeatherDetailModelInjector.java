/*
 * Dagger members injector that sets the Gson and Application fields of BkWeatherDetailModel from
 * two providers held since construction. Each injectMembers call fetches from both providers and
 * assigns Gson first, then Application. It does so through static setters that can also be used on
 * their own.
 */
package unnamed;

import android.app.Application;

import com.dallatro.weather.business.weatherdetail.mvp.model.BkWeatherDetailModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeatherDetailModelInjector implements MembersInjector<BkWeatherDetailModel> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks for values again; the
   * providers' scope decides whether they are shared.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherDetailModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory returning the injector as its MembersInjector interface, equivalent to the
   * constructor.
   */
  public static MembersInjector<BkWeatherDetailModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherDetailModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BkWeatherDetailModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.dallatro.weather.business.weatherdetail.mvp.model.BkWeatherDetailModel.mGson")
  public static void injectMGson(BkWeatherDetailModel instance, Gson mGson) {
    // Plain field assignment with no null check; a null Gson is stored as is.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.dallatro.weather.business.weatherdetail.mvp.model.BkWeatherDetailModel.mApplication")
  public static void injectMApplication(BkWeatherDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
