/*
 * Creates LoginPresenter objects for Dagger from four Providers: the Context, the InteracteAuth
 * use case and the two mappers. When invoked, get() calls each provider and builds a new presenter
 * from the values in constructor order, so the factory keeps no instance. create is a static
 * alternative to the constructor that returns the factory typed as Factory.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;

import com.jalmelor.gpstracker.domain.interactor.InteracteAuth;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Unlike the device presenter factories, this provider yields the InteracteAuth use case.
   */
  private final Provider<InteracteAuth> interacteAuthProvider;

  private final Provider<ResultsModelDataMapper> resultsModelDataMapperProvider;

  private final Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider;

  public LoginPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<InteracteAuth> interacteAuthProvider,
      Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
      Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.interacteAuthProvider = interacteAuthProvider;
    this.resultsModelDataMapperProvider = resultsModelDataMapperProvider;
    this.requestAppModelDataMapperProvider = requestAppModelDataMapperProvider;
  }

  /**
   * Argument order mirrors the LoginPresenter constructor; changing that constructor requires
   * changing this call.
   */
  @Override
  public LoginPresenter get() {
    return new LoginPresenter(
        contextProvider.get(),
        interacteAuthProvider.get(),
        resultsModelDataMapperProvider.get(),
        requestAppModelDataMapperProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<Context> contextProvider,
      Provider<InteracteAuth> interacteAuthProvider,
      Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
      Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
    return new LoginPresenter_Factory(
        contextProvider,
        interacteAuthProvider,
        resultsModelDataMapperProvider,
        requestAppModelDataMapperProvider);
  }
}
