/*
 * Dagger factory that asks BkLifeIndexTabModule to turn the model from modelProvider into the
 * contract's Model; each get fetches a model and passes it through the module.
 */
package unnamed;

import com.module.livinindex.contract.BkLifeIndexTabContract;
import com.module.livinindex.di.module.BkLifeIndexTabModule;
import com.module.livinindex.model.BkLifeIndexTabModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module's model binding: the page's model as BkLifeIndexTabContract.Model.
 */
@DaggerGenerated
public final class BkLifeIndexTabModule_ProvideBkLifeIndexTabModelFactory implements Factory<BkLifeIndexTabContract.Model> {
  public final BkLifeIndexTabModule module;

  public final Provider<BkLifeIndexTabModel> modelProvider;

  public BkLifeIndexTabModule_ProvideBkLifeIndexTabModelFactory(BkLifeIndexTabModule module,
      Provider<BkLifeIndexTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BkLifeIndexTabContract.Model get() {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive a null Model.
    return Preconditions.checkNotNullFromProvides(module.provideBkLifeIndexTabModel(modelProvider.get()));
  }

  public static BkLifeIndexTabModule_ProvideBkLifeIndexTabModelFactory create(
      BkLifeIndexTabModule module, Provider<BkLifeIndexTabModel> modelProvider) {
    return new BkLifeIndexTabModule_ProvideBkLifeIndexTabModelFactory(module, modelProvider);
  }
}
