/*
 * Dagger factory for InteracteDispositivo, built like the auth one: it stores providers for the
 * two named schedulers and the IDispositivoRepository, and each get resolves them and builds a new
 * use case.
 */
package com.jalmelor.gpstracker.domain.interactor;

import com.jalmelor.gpstracker.domain.repository.IDispositivoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InteracteDispositivo_Factory implements Factory<InteracteDispositivo> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<IDispositivoRepository> repositoryProvider;

  public InteracteDispositivo_Factory(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<IDispositivoRepository> repositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InteracteDispositivo get() {
    // Providers are queried at get time, not in the constructor, so each instance receives
    // whatever they return at that moment.
    return new InteracteDispositivo(
        executorThreadProvider.get(),
        uiThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static Factory<InteracteDispositivo> create(
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<IDispositivoRepository> repositoryProvider) {
    return new InteracteDispositivo_Factory(
        executorThreadProvider, uiThreadProvider, repositoryProvider);
  }

  /**
   * Builds directly from ready values; the executor scheduler comes first, matching the
   * constructor's parameter order.
   */
  public static InteracteDispositivo newInteracteDispositivo(
      Scheduler executorThread,
      Scheduler uiThread,
      IDispositivoRepository repository) {
    return new InteracteDispositivo(executorThread, uiThread, repository);
  }
}
