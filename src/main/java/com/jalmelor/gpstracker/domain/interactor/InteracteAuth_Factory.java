package com.jalmelor.gpstracker.domain.interactor;

import com.jalmelor.gpstracker.domain.repository.IAuthRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory that resolves all three providers and builds a new InteracteAuth on every get().
 */
public final class InteracteAuth_Factory implements Factory<InteracteAuth> {
  private final Provider<Scheduler> paramScheduler1Provider;

  private final Provider<Scheduler> paramScheduler2Provider;

  private final Provider<IAuthRepository> paramIRepositoryProvider;

  public InteracteAuth_Factory(
      Provider<Scheduler> paramScheduler1Provider,
      Provider<Scheduler> paramScheduler2Provider,
      Provider<IAuthRepository> paramIRepositoryProvider) {
    this.paramScheduler1Provider = paramScheduler1Provider;
    this.paramScheduler2Provider = paramScheduler2Provider;
    this.paramIRepositoryProvider = paramIRepositoryProvider;
  }

  @Override
  public InteracteAuth get() {
    // The argument order must match the constructor: the executor_thread scheduler first, then the
    // ui_thread one. Both have type Scheduler, so a swap would compile unnoticed.
    return new InteracteAuth(
        paramScheduler1Provider.get(),
        paramScheduler2Provider.get(),
        paramIRepositoryProvider.get());
  }

  public static Factory<InteracteAuth> create(
      Provider<Scheduler> paramScheduler1Provider,
      Provider<Scheduler> paramScheduler2Provider,
      Provider<IAuthRepository> paramIRepositoryProvider) {
    return new InteracteAuth_Factory(
        paramScheduler1Provider, paramScheduler2Provider, paramIRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static InteracteAuth newInteracteAuth(
      Scheduler paramScheduler1, Scheduler paramScheduler2, IAuthRepository paramIRepository) {
    return new InteracteAuth(paramScheduler1, paramScheduler2, paramIRepository);
  }
}
