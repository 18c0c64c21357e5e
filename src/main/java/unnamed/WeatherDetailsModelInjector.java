/*
 * Dagger members injector that sets the Gson and Application fields of BkWeatherdetailsModel from
 * two providers. create only wraps the providers in a new injector. Each injectMembers call takes
 * a value from each provider and writes Gson first, then Application, through static setters. The
 * annotations on those setters name the field that each one fills.
 */
package unnamed;

import android.app.Application;

import com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.model.BkWeatherdetailsModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WeatherDetailsModelInjector implements MembersInjector<BkWeatherdetailsModel> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WeatherDetailsModelInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BkWeatherdetailsModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeatherDetailsModelInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BkWeatherdetailsModel instance) {
    // Both providers are queried on every injection; whether this yields a new instance depends on
    // how each provider is bound.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.model.BkWeatherdetailsModel.mApplication")
  public static void injectApplication(BkWeatherdetailsModel instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.model.BkWeatherdetailsModel.mGson")
  public static void injectGson(BkWeatherdetailsModel instance, Gson gson) {
    instance.mGson = gson;
  }
}
