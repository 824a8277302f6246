/*
 * Dagger factory for DispositivoDataSourceFactory: get pulls a Context from the provider and calls
 * the package-private injected constructor, creating a new instance on each call.
 */
package com.jalmelor.gpstracker.data.repository.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispositivoDataSourceFactory_Factory
    implements Factory<DispositivoDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public DispositivoDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DispositivoDataSourceFactory get() {
    return new DispositivoDataSourceFactory(contextProvider.get());
  }

  public static Factory<DispositivoDataSourceFactory> create(Provider<Context> contextProvider) {
    return new DispositivoDataSourceFactory_Factory(contextProvider);
  }

  /**
   * Same construction, from a Context supplied directly.
   */
  public static DispositivoDataSourceFactory newDispositivoDataSourceFactory(Context context) {
    return new DispositivoDataSourceFactory(context);
  }
}
