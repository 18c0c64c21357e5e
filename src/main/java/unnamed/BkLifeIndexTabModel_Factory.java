/*
 * Dagger factory for BkLifeIndexTabModel: get builds a new model from the repository manager
 * through newInstance, then sets its mGson and mApplication fields from their providers.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.module.livinindex.model.BkLifeIndexTabModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BkLifeIndexTabModel and fills its injected Gson and Application.
 */
@DaggerGenerated
public final class BkLifeIndexTabModel_Factory implements Factory<BkLifeIndexTabModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public BkLifeIndexTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BkLifeIndexTabModel get() {
    // Fields are set after the constructor, so the constructor itself sees mGson and mApplication
    // as null.
    BkLifeIndexTabModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static BkLifeIndexTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BkLifeIndexTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting the injected fields; only get fills them.
   */
  public static BkLifeIndexTabModel newInstance(IRepositoryManager repositoryManager) {
    return new BkLifeIndexTabModel(repositoryManager);
  }
}
