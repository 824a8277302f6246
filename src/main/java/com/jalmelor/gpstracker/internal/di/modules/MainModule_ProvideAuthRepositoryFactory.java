/*
 * Supplies the IAuthRepository binding by passing the AuthDataRepository from repositoryProvider
 * to MainModule.provideAuthRepository. Each get call asks the provider and the module again.
 * create and the constructor only store the two collaborators, and the static proxy calls the
 * module directly with a repository the caller already holds.
 */
package com.jalmelor.gpstracker.internal.di.modules;

import com.jalmelor.gpstracker.data.repository.AuthDataRepository;
import com.jalmelor.gpstracker.domain.repository.IAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAuthRepositoryFactory implements Factory<IAuthRepository> {
  private final MainModule module;

  private final Provider<AuthDataRepository> repositoryProvider;

  public MainModule_ProvideAuthRepositoryFactory(
      MainModule module, Provider<AuthDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IAuthRepository get() {
    // A null from the module throws NullPointerException with this message, so no null repository
    // is ever handed out.
    return Preconditions.checkNotNull(
        module.provideAuthRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthRepository> create(
      MainModule module, Provider<AuthDataRepository> repositoryProvider) {
    return new MainModule_ProvideAuthRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link MainModule#provideAuthRepository(AuthDataRepository)}. */
  public static IAuthRepository proxyProvideAuthRepository(
      MainModule instance, AuthDataRepository repository) {
    return instance.provideAuthRepository(repository);
  }
}
