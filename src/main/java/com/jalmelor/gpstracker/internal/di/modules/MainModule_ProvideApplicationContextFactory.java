/*
 * Dagger factory that defers to MainModule.provideApplicationContext and checks the result for
 * null on each get.
 */
package com.jalmelor.gpstracker.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context from module.provideApplicationContext on each get.
 */
public final class MainModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final MainModule module;

  public MainModule_ProvideApplicationContextFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module fails here with this message instead of later in the consumer.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MainModule module) {
    return new MainModule_ProvideApplicationContextFactory(module);
  }
}
