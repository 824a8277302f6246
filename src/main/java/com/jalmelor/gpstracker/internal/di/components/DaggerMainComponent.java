/*
 * Wires the app's objects from a single MainModule: the builder checks that the module is set, the
 * constructor chains memoized providers for the application Context and for the auth and device
 * repositories, and each inject overload builds a fresh presenter around those shared repositories
 * and hands it to the target screen. The Context and repositories are created at most once per
 * component, on first use. Presenters and model mappers are built anew on every inject call, so
 * injecting the same screen twice yields two presenters.
 */
package com.jalmelor.gpstracker.internal.di.components;

import android.content.Context;

import com.jalmelor.gpstracker.data.entity.mapper.RequestAppEntityDataMapper_Factory;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityDataMapper_Factory;
import com.jalmelor.gpstracker.data.repository.AuthDataRepository;
import com.jalmelor.gpstracker.data.repository.AuthDataRepository_Factory;
import com.jalmelor.gpstracker.data.repository.DispositivoDataRepository;
import com.jalmelor.gpstracker.data.repository.DispositivoDataRepository_Factory;
import com.jalmelor.gpstracker.data.repository.datasource.AuthDataSourceFactory;
import com.jalmelor.gpstracker.data.repository.datasource.AuthDataSourceFactory_Factory;
import com.jalmelor.gpstracker.data.repository.datasource.DispositivoDataSourceFactory;
import com.jalmelor.gpstracker.data.repository.datasource.DispositivoDataSourceFactory_Factory;
import com.jalmelor.gpstracker.domain.interactor.InteracteAuth_Factory;
import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo_Factory;
import com.jalmelor.gpstracker.domain.repository.IAuthRepository;
import com.jalmelor.gpstracker.domain.repository.IDispositivoRepository;
import com.jalmelor.gpstracker.internal.di.modules.MainModule;
import com.jalmelor.gpstracker.internal.di.modules.MainModule_ProvideApplicationContextFactory;
import com.jalmelor.gpstracker.internal.di.modules.MainModule_ProvideAuthRepositoryFactory;
import com.jalmelor.gpstracker.internal.di.modules.MainModule_ProvideDispositivoRepositoryFactory;
import com.jalmelor.gpstracker.internal.di.modules.MainModule_ProvideExecutorThreadFactory;
import com.jalmelor.gpstracker.internal.di.modules.MainModule_ProvideUiThreadFactory;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;
import com.jalmelor.gpstracker.view.presenter.HistoryCmdPresenter;
import com.jalmelor.gpstracker.view.presenter.HistoryPresenter;
import com.jalmelor.gpstracker.view.presenter.HomePresenter;
import com.jalmelor.gpstracker.view.presenter.LoginPresenter;
import com.jalmelor.gpstracker.view.presenter.SplashPresenter;
import com.jalmelor.gpstracker.view.presenter.TrackerPresenter;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity;
import com.jalmelor.gpstracker.view.views.activities.LoginActivity_MembersInjector;
import com.jalmelor.gpstracker.view.views.activities.MainActivity;
import com.jalmelor.gpstracker.view.views.activities.MainActivity_MembersInjector;
import com.jalmelor.gpstracker.view.views.activities.SplashActivity;
import com.jalmelor.gpstracker.view.views.activities.SplashActivity_MembersInjector;
import com.jalmelor.gpstracker.view.views.dialogs.PopupBottomHistoryCmd;
import com.jalmelor.gpstracker.view.views.dialogs.PopupBottomHistoryCmd_MembersInjector;
import com.jalmelor.gpstracker.view.views.fragments.MapHistoryFragment;
import com.jalmelor.gpstracker.view.views.fragments.MapHistoryFragment_MembersInjector;
import com.jalmelor.gpstracker.view.views.fragments.MapTrackerFragment;
import com.jalmelor.gpstracker.view.views.fragments.MapTrackerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance of this class is the whole scope: two components made by two builders hold separate
 * contexts and repositories.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Wrapped in DoubleCheck, so every get() returns the same Context; it feeds both data source
   * factories and every presenter.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Kept after initialize because each inject helper calls the module's executor-thread and
   * UI-thread methods directly on every injection instead of going through cached providers.
   */
  private MainModule mainModule;

  private Provider<AuthDataSourceFactory> authDataSourceFactoryProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<IAuthRepository> provideAuthRepositoryProvider;

  private Provider<DispositivoDataSourceFactory> dispositivoDataSourceFactoryProvider;

  private Provider<DispositivoDataRepository> dispositivoDataRepositoryProvider;

  private Provider<IDispositivoRepository> provideDispositivoRepositoryProvider;

  /**
   * Private, and reached only through Builder.build after it has checked that the module is
   * non-null, so initialize reads builder.mainModule without a check of its own.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields passed to it, so a provider must
   * be assigned before anything that depends on it. Moving the auth repository above
   * authDataSourceFactoryProvider, for example, would hand it a null provider. DoubleCheck defers
   * actual creation to the first get().
   */
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
        DoubleCheck.provider(MainModule_ProvideApplicationContextFactory.create(builder.mainModule));

    this.mainModule = builder.mainModule;

    this.authDataSourceFactoryProvider =
        DoubleCheck.provider(AuthDataSourceFactory_Factory.create(provideApplicationContextProvider));

    // The entity mapper factories are not wrapped in DoubleCheck, so caching applies to the
    // repository built from them, not to the mappers themselves.
    this.authDataRepositoryProvider =
        DoubleCheck.provider(
            AuthDataRepository_Factory.create(
                authDataSourceFactoryProvider,
                ResultsEntityDataMapper_Factory.create(),
                RequestAppEntityDataMapper_Factory.create()));

    // Exposes the concrete repository as IAuthRepository through the module's provide method, so
    // consumers see only the interface. The memoization means the module method runs once per
    // component.
    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(
            MainModule_ProvideAuthRepositoryFactory.create(
                builder.mainModule, authDataRepositoryProvider));

    // The device chain mirrors the auth chain step for step and shares the same Context provider.
    this.dispositivoDataSourceFactoryProvider =
        DoubleCheck.provider(DispositivoDataSourceFactory_Factory.create(provideApplicationContextProvider));

    this.dispositivoDataRepositoryProvider =
        DoubleCheck.provider(
            DispositivoDataRepository_Factory.create(
                dispositivoDataSourceFactoryProvider,
                ResultsEntityDataMapper_Factory.create(),
                RequestAppEntityDataMapper_Factory.create()));

    this.provideDispositivoRepositoryProvider =
        DoubleCheck.provider(
            MainModule_ProvideDispositivoRepositoryFactory.create(
                builder.mainModule, dispositivoDataRepositoryProvider));
  }

  @Override
  public Context context() { return provideApplicationContextProvider.get(); }

  @Override
  public void inject(SplashActivity splashActivity) {
    // The helper returns the instance, but inject is void, so that return value is dropped here
    // and in the overloads below.
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MapTrackerFragment mapTrackerFragment) {
    injectMapTrackerFragment(mapTrackerFragment);
  }

  @Override
  public void inject(MapHistoryFragment mapHistoryFragment) {
    injectMapHistoryFragment(mapHistoryFragment);
  }

  @Override
  public void inject(PopupBottomHistoryCmd popupBottomHistoryCmd) {
    injectPopupBottomHistoryCmd(popupBottomHistoryCmd);
  }

  /**
   * Builds a new SplashPresenter on each call. The executor and UI thread come straight from the
   * module, and checkNotNull turns a null from either into a NullPointerException carrying the
   * message shown. The auth repository is the single component-wide instance.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(
        instance,
        new SplashPresenter(
            provideApplicationContextProvider.get(),
            InteracteAuth_Factory.newInteracteAuth(
                Preconditions.checkNotNull(
                    MainModule_ProvideExecutorThreadFactory.proxyProvideExecutorThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    MainModule_ProvideUiThreadFactory.proxyProvideUiThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                provideAuthRepositoryProvider.get()),
            new ResultsModelDataMapper(),
            new RequestAppModelDataMapper()));
    return instance;
  }

  /**
   * Same wiring as the splash screen but with a LoginPresenter: both screens share one auth
   * repository while each gets its own presenter.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(
        instance,
        new LoginPresenter(
            provideApplicationContextProvider.get(),
            InteracteAuth_Factory.newInteracteAuth(
                Preconditions.checkNotNull(
                    MainModule_ProvideExecutorThreadFactory.proxyProvideExecutorThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    MainModule_ProvideUiThreadFactory.proxyProvideUiThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                provideAuthRepositoryProvider.get()),
            new ResultsModelDataMapper(),
            new RequestAppModelDataMapper()));
    return instance;
  }

  /**
   * Device-side wiring: the interactor receives the component-wide IDispositivoRepository, so this
   * screen and the map, history and popup screens below all work against the same repository
   * object.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(
        instance,
        new HomePresenter(
            provideApplicationContextProvider.get(),
            InteracteDispositivo_Factory.newInteracteDispositivo(
                Preconditions.checkNotNull(
                    MainModule_ProvideExecutorThreadFactory.proxyProvideExecutorThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    MainModule_ProvideUiThreadFactory.proxyProvideUiThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                provideDispositivoRepositoryProvider.get()),
            new ResultsModelDataMapper(),
            new RequestAppModelDataMapper()));
    return instance;
  }

  /**
   * A tracker fragment that is recreated and injected again receives a new TrackerPresenter rather
   * than the previous one.
   */
  private MapTrackerFragment injectMapTrackerFragment(MapTrackerFragment instance) {
    MapTrackerFragment_MembersInjector.injectPresenter(
        instance,
        new TrackerPresenter(
            provideApplicationContextProvider.get(),
            InteracteDispositivo_Factory.newInteracteDispositivo(
                Preconditions.checkNotNull(
                    MainModule_ProvideExecutorThreadFactory.proxyProvideExecutorThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    MainModule_ProvideUiThreadFactory.proxyProvideUiThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                provideDispositivoRepositoryProvider.get()),
            new ResultsModelDataMapper(),
            new RequestAppModelDataMapper()));
    return instance;
  }

  /**
   * Same device wiring as above, with a HistoryPresenter.
   */
  private MapHistoryFragment injectMapHistoryFragment(MapHistoryFragment instance) {
    MapHistoryFragment_MembersInjector.injectPresenter(
        instance,
        new HistoryPresenter(
            provideApplicationContextProvider.get(),
            InteracteDispositivo_Factory.newInteracteDispositivo(
                Preconditions.checkNotNull(
                    MainModule_ProvideExecutorThreadFactory.proxyProvideExecutorThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    MainModule_ProvideUiThreadFactory.proxyProvideUiThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                provideDispositivoRepositoryProvider.get()),
            new ResultsModelDataMapper(),
            new RequestAppModelDataMapper()));
    return instance;
  }

  /**
   * Same device wiring as above, with a HistoryCmdPresenter for the bottom popup.
   */
  private PopupBottomHistoryCmd injectPopupBottomHistoryCmd(PopupBottomHistoryCmd instance) {
    PopupBottomHistoryCmd_MembersInjector.injectPresenter(
        instance,
        new HistoryCmdPresenter(
            provideApplicationContextProvider.get(),
            InteracteDispositivo_Factory.newInteracteDispositivo(
                Preconditions.checkNotNull(
                    MainModule_ProvideExecutorThreadFactory.proxyProvideExecutorThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                Preconditions.checkNotNull(
                    MainModule_ProvideUiThreadFactory.proxyProvideUiThread(mainModule),
                    "Cannot return null from a non-@Nullable @Provides method"),
                provideDispositivoRepositoryProvider.get()),
            new ResultsModelDataMapper(),
            new RequestAppModelDataMapper()));
    return instance;
  }

  /**
   * Collects the one required module; call mainModule(...) before build(), or build() fails.
   */
  public static final class Builder {
    private MainModule mainModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module class when mainModule was never set. Each
     * successful call makes a distinct component with its own memoized Context and repositories.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() can fail only on a module that
     * was never set, not on a null one. A second call replaces the earlier module.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }
}
