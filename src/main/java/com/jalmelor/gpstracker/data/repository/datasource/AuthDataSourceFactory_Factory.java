/*
 * Dagger factory that builds an AuthDataSourceFactory from an injected Context provider; get asks
 * the provider for a Context on every call and returns a new instance each time, with no caching
 * here.
 */
package com.jalmelor.gpstracker.data.repository.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDataSourceFactory_Factory implements Factory<AuthDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public AuthDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthDataSourceFactory get() {
    return new AuthDataSourceFactory(contextProvider.get());
  }

  public static Factory<AuthDataSourceFactory> create(Provider<Context> contextProvider) {
    return new AuthDataSourceFactory_Factory(contextProvider);
  }

  /**
   * Builds straight from a given Context, with no provider involved.
   */
  public static AuthDataSourceFactory newAuthDataSourceFactory(Context context) {
    return new AuthDataSourceFactory(context);
  }
}
