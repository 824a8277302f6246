/*
 * Exposes MainModule.provideUiThread as a Scheduler factory; get calls the module on every
 * request, and the static proxy makes the same call without a factory instance.
 */
package com.jalmelor.gpstracker.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MainModule_ProvideUiThreadFactory implements Factory<Scheduler> {
  private final MainModule module;

  public MainModule_ProvideUiThreadFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null Scheduler from the module throws NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideUiThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(MainModule module) {
    return new MainModule_ProvideUiThreadFactory(module);
  }

  /** Proxies {@link MainModule#provideUiThread()}. */
  public static Scheduler proxyProvideUiThread(MainModule instance) {
    return instance.provideUiThread();
  }
}
