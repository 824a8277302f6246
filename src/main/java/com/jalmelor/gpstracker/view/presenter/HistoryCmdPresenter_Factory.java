/*
 * Builds HistoryCmdPresenter instances for Dagger by holding one Provider per constructor argument
 * and calling them in constructor order. No instance is cached: each get() asks every provider
 * again and returns a new presenter, so any sharing depends on how the providers themselves are
 * scoped. create is a static shortcut that returns the same factory the public constructor would.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;

import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryCmdPresenter_Factory implements Factory<HistoryCmdPresenter> {
  /**
   * Supplies the Context passed as the presenter's applicationContext argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InteracteDispositivo> interacteDispositivoProvider;

  private final Provider<ResultsModelDataMapper> resultsModelDataMapperProvider;

  private final Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider;

  public HistoryCmdPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<InteracteDispositivo> interacteDispositivoProvider,
      Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
      Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
    this.contextProvider = contextProvider;
    this.interacteDispositivoProvider = interacteDispositivoProvider;
    this.resultsModelDataMapperProvider = resultsModelDataMapperProvider;
    this.requestAppModelDataMapperProvider = requestAppModelDataMapperProvider;
  }

  /**
   * Providers are read at call time, not when the factory is built, so each call may receive
   * different dependency instances if the providers are unscoped.
   */
  @Override
  public HistoryCmdPresenter get() {
    return new HistoryCmdPresenter(
        contextProvider.get(),
        interacteDispositivoProvider.get(),
        resultsModelDataMapperProvider.get(),
        requestAppModelDataMapperProvider.get());
  }

  /**
   * Returned as the Factory interface, so callers do not depend on this concrete class.
   */
  public static Factory<HistoryCmdPresenter> create(
      Provider<Context> contextProvider,
      Provider<InteracteDispositivo> interacteDispositivoProvider,
      Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
      Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
    return new HistoryCmdPresenter_Factory(
        contextProvider,
        interacteDispositivoProvider,
        resultsModelDataMapperProvider,
        requestAppModelDataMapperProvider);
  }
}
