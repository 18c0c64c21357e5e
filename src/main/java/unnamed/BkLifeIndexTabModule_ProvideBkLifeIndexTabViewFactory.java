/*
 * Dagger factory that returns the contract View from
 * BkLifeIndexTabModule.provideBkLifeIndexTabView on each get.
 */
package unnamed;

import com.module.livinindex.contract.BkLifeIndexTabContract;
import com.module.livinindex.di.module.BkLifeIndexTabModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module's view binding: the page itself as BkLifeIndexTabContract.View.
 */
@DaggerGenerated
public final class BkLifeIndexTabModule_ProvideBkLifeIndexTabViewFactory implements Factory<BkLifeIndexTabContract.View> {
  public final BkLifeIndexTabModule module;

  public BkLifeIndexTabModule_ProvideBkLifeIndexTabViewFactory(BkLifeIndexTabModule module) {
    this.module = module;
  }

  @Override
  public BkLifeIndexTabContract.View get() {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideBkLifeIndexTabView());
  }

  public static BkLifeIndexTabModule_ProvideBkLifeIndexTabViewFactory create(
      BkLifeIndexTabModule module) {
    return new BkLifeIndexTabModule_ProvideBkLifeIndexTabViewFactory(module);
  }
}
