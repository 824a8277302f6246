/*
 * Supplies the IDispositivoRepository binding by passing the DispositivoDataRepository from
 * repositoryProvider to MainModule.provideDispositivoRepository. Each get call asks the provider
 * and the module again. create and the constructor only store the module and provider, and the
 * static proxy skips the provider and takes a repository from the caller.
 */
package com.jalmelor.gpstracker.internal.di.modules;

import com.jalmelor.gpstracker.data.repository.DispositivoDataRepository;
import com.jalmelor.gpstracker.domain.repository.IDispositivoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideDispositivoRepositoryFactory implements Factory<IDispositivoRepository> {
  private final MainModule module;

  private final Provider<DispositivoDataRepository> repositoryProvider;

  public MainModule_ProvideDispositivoRepositoryFactory(
      MainModule module, Provider<DispositivoDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IDispositivoRepository get() {
    // If provideDispositivoRepository returns null, this throws NullPointerException with the
    // message below instead of returning it.
    return Preconditions.checkNotNull(
    module.provideDispositivoRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDispositivoRepository> create(
      MainModule module, Provider<DispositivoDataRepository> repositoryProvider) {
    return new MainModule_ProvideDispositivoRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link MainModule#provideDispositivoRepository(DispositivoDataRepository)}. */
  public static IDispositivoRepository proxyProvideDispositivoRepository(
      MainModule instance, DispositivoDataRepository repository) {
    return instance.provideDispositivoRepository(repository);
  }
}
