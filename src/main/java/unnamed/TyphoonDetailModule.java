/*
 * Dagger module whose @Binds method makes an injected TyphoonDetailContract.Model be a
 * BkTyphoonDetailModel, which Dagger must be able to construct itself.
 */
package unnamed;

import com.dallatro.weather.business.typhoon.mvp.model.BkTyphoonDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 现在将契约与具体实现进行绑定,如果想换其他实现,只用改这里绑定就可以了
 */

@Module
public abstract class TyphoonDetailModule {

    @Binds
    public abstract TyphoonDetailContract.Model bindTyphoonDetailModel(BkTyphoonDetailModel     model);
}
