/*
 * Supplies BkLifeIndexTabActivity with its presenter, built from a BkLifeIndexTabModule and an
 * AppComponent. The Builder checks both inputs, the constructor builds the provider graph once,
 * and inject sets the presenter through BaseActivity_MembersInjector. Services from AppComponent
 * are fetched on each request. The model, contract model, view and presenter are cached, so every
 * activity injected by one component instance receives the same presenter.
 */
package unnamed;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.module.livinindex.activity.BkLifeIndexTabActivity;
import com.module.livinindex.contract.BkLifeIndexTabContract;
import com.module.livinindex.di.component.BkLifeIndexTabComponent;
import com.module.livinindex.di.module.BkLifeIndexTabModule;
import com.module.livinindex.model.BkLifeIndexTabModel;
import com.module.livinindex.presenter.BkLifeIndexTabPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DaggerBkLifeIndexTabComponent implements BkLifeIndexTabComponent {
  public final DaggerBkLifeIndexTabComponent bkLifeIndexTabComponent = this;

  public Provider<IRepositoryManager> repositoryManagerProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  /**
   * modelProvider yields the concrete model, and modelProvider2 yields the contract model the
   * module produces from it. Only modelProvider2 reaches the presenter.
   */
  public Provider<BkLifeIndexTabModel> modelProvider;

  public Provider<BkLifeIndexTabContract.Model> modelProvider2;

  public Provider<BkLifeIndexTabContract.View> viewProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  public Provider<AppManager> appManagerProvider;

  public Provider<BkLifeIndexTabPresenter> bkLifeIndexTabPresenterProvider;

  /**
   * Reached through Builder.build, which has already rejected missing inputs.
   */
  public DaggerBkLifeIndexTabComponent(BkLifeIndexTabModule bkLifeIndexTabModuleParam,
      AppComponent appComponentParam) {

    initialize(bkLifeIndexTabModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider fields as they are at that moment,
   * so every provider must be assigned before any factory that takes it, or that factory would
   * hold null.
   */
  public final void initialize(final BkLifeIndexTabModule bkLifeIndexTabModuleParam,
      final AppComponent appComponentParam) {
    // These adapters do no caching; every get asks the AppComponent again.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck runs the wrapped factory at most once per component, on the first get, and
    // returns that same instance on later calls, including from other threads.
    this.modelProvider = DoubleCheck.provider(BkLifeIndexTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider2 = DoubleCheck.provider(BkLifeIndexTabModule_ProvideBkLifeIndexTabModelFactory.create(bkLifeIndexTabModuleParam, modelProvider));
    // The view comes from the module alone and is cached like the model.
    this.viewProvider = DoubleCheck.provider(BkLifeIndexTabModule_ProvideBkLifeIndexTabViewFactory.create(bkLifeIndexTabModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter takes the cached contract model and view plus the uncached AppComponent
    // services. Because it is cached, it is created once per component.
    this.bkLifeIndexTabPresenterProvider = DoubleCheck.provider(BkLifeIndexTabPresenter_Factory.create(modelProvider2, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @CanIgnoreReturnValue
  public final BkLifeIndexTabActivity injectBkLifeIndexTabActivity(BkLifeIndexTabActivity instance) {
    // The first call builds the presenter and everything it depends on; later calls reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, bkLifeIndexTabPresenterProvider.get());
    return instance;
  }

  /**
   * Delegates to injectBkLifeIndexTabActivity and drops its return value.
   */
  @Override
  public void inject(BkLifeIndexTabActivity activity) {
    injectBkLifeIndexTabActivity(activity);
  }

  /**
   * Adapts one AppComponent accessor to a Provider. Each get calls the accessor, and a null result
   * fails with NullPointerException instead of entering the graph.
   */
  public static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    public final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  /**
   * The application instance is passed to both the model factory and the presenter factory.
   */
  public static final class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    public final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * This adapter, like the image loader and app manager adapters, feeds only the presenter.
   */
  public static final class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  public static final class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    public final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  public static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    public final AppComponent appComponent;

    public com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and a later call to the
   * same setter replaces the earlier value.
   */
  public static final class Builder {
    public BkLifeIndexTabModule bkLifeIndexTabModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder bkLifeIndexTabModule(BkLifeIndexTabModule bkLifeIndexTabModule) {
      this.bkLifeIndexTabModule = Preconditions.checkNotNull(bkLifeIndexTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BkLifeIndexTabComponent build() {
      // A missing input is caught here with IllegalStateException naming the required class.
      Preconditions.checkBuilderRequirement(bkLifeIndexTabModule, BkLifeIndexTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBkLifeIndexTabComponent(bkLifeIndexTabModule, appComponent);
    }
  }
}
