package com.jalmelor.gpstracker.domain.interactor;

import com.jalmelor.gpstracker.domain.repository.IDispositivoRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory in which every get() resolves all three providers and builds a new
 * InteracteDispositivo, caching nothing.
 */
public final class InteracteDispositivo_Factory implements Factory<InteracteDispositivo> {
  private final Provider<Scheduler> paramScheduler1Provider;

  private final Provider<Scheduler> paramScheduler2Provider;

  private final Provider<IDispositivoRepository> paramIRepositoryProvider;

  public InteracteDispositivo_Factory(
      Provider<Scheduler> paramScheduler1Provider,
      Provider<Scheduler> paramScheduler2Provider,
      Provider<IDispositivoRepository> paramIRepositoryProvider) {
    this.paramScheduler1Provider = paramScheduler1Provider;
    this.paramScheduler2Provider = paramScheduler2Provider;
    this.paramIRepositoryProvider = paramIRepositoryProvider;
  }

  @Override
  public InteracteDispositivo get() {
    // The order mirrors the constructor: the executor_thread scheduler first and the ui_thread
    // scheduler second. Both are Scheduler, so swapping the two providers would still compile.
    return new InteracteDispositivo(
        paramScheduler1Provider.get(),
        paramScheduler2Provider.get(),
        paramIRepositoryProvider.get());
  }

  public static Factory<InteracteDispositivo> create(
      Provider<Scheduler> paramScheduler1Provider,
      Provider<Scheduler> paramScheduler2Provider,
      Provider<IDispositivoRepository> paramIRepositoryProvider) {
    return new InteracteDispositivo_Factory(
        paramScheduler1Provider, paramScheduler2Provider, paramIRepositoryProvider);
  }

  /**
   * For callers that already hold the dependencies. It skips the providers entirely.
   */
  public static InteracteDispositivo newInteracteDispositivo(
      Scheduler paramScheduler1,
      Scheduler paramScheduler2,
      IDispositivoRepository paramIRepository) {
    return new InteracteDispositivo(paramScheduler1, paramScheduler2, paramIRepository);
  }
}
