/*
 * Dagger factory for InteracteAuth: it holds providers for the executor Scheduler, the UI
 * Scheduler and the IAuthRepository, and get resolves all three and builds a new use case on each
 * call.
 */
package com.jalmelor.gpstracker.domain.interactor;

import com.jalmelor.gpstracker.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InteracteAuth_Factory implements Factory<InteracteAuth> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<IAuthRepository> repositoryProvider;

  public InteracteAuth_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<IAuthRepository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InteracteAuth get() {
    // Argument order must match the constructor, executor first and then UI; both are Scheduler,
    // so a swap would still compile.
    return new InteracteAuth(
        executorThreadProvider.get(),
        uiThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers; nothing is resolved until get is called.
   */
  public static Factory<InteracteAuth> create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<IAuthRepository> repositoryProvider) {
    return new InteracteAuth_Factory(
        executorThreadProvider, uiThreadProvider, repositoryProvider);
  }

  /**
   * Builds directly from ready values, with no providers involved.
   */
  public static InteracteAuth newInteracteAuth(
      Scheduler executorThread, Scheduler uiThread, IAuthRepository repository) {
    return new InteracteAuth(executorThread, uiThread, repository);
  }
}
