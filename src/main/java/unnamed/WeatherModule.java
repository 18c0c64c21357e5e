/*
 * Dagger module that supplies BkWeatherModel wherever BkWeatherContract.Model is requested.
 */
package unnamed;

import com.dallatro.weather.main.fragment.mvp.model.BkWeatherModel;

import dagger.Binds;

@dagger.Module
public abstract class WeatherModule {


    @Binds
    public abstract BkWeatherContract.Model bindModel(BkWeatherModel model);
}
