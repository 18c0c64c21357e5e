/*
 * Dagger module that supplies BkAqiMapModel wherever AqiMapContract.Model is requested.
 */
package unnamed;

import com.dallatro.weather.business.aqimap.mvp.model.BkAqiMapModel;

import dagger.Binds;

@dagger.Module
public abstract class AqiMapModule {


    @Binds
    public abstract AqiMapContract.Model bindModel(BkAqiMapModel model);
}
