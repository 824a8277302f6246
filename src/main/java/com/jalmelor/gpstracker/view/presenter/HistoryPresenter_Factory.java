/*
 * Supplies HistoryPresenter objects through Dagger's Factory interface. It takes a Context, the
 * InteracteDispositivo use case and the two mappers as separate Providers. Every get() resolves
 * all four providers again and passes the values to the HistoryPresenter constructor in the same
 * order, returning a new instance each time. The static create method only wraps the public
 * constructor.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;

import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  /**
   * Its value becomes the first constructor argument, which the presenter receives as its Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InteracteDispositivo> interacteDispositivoProvider;

  private final Provider<ResultsModelDataMapper> resultsModelDataMapperProvider;

  private final Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider;

  public HistoryPresenter_Factory(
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
   * Argument order must match HistoryPresenter's constructor: context, use case, results mapper,
   * request mapper.
   */
  @Override
  public HistoryPresenter get() {
    return new HistoryPresenter(
        contextProvider.get(),
        interacteDispositivoProvider.get(),
        resultsModelDataMapperProvider.get(),
        requestAppModelDataMapperProvider.get());
  }

  /**
   * Same as calling the constructor; it lets callers obtain the factory through a static method.
   */
  public static Factory<HistoryPresenter> create(
      Provider<Context> contextProvider,
      Provider<InteracteDispositivo> interacteDispositivoProvider,
      Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
      Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
    return new HistoryPresenter_Factory(
        contextProvider,
        interacteDispositivoProvider,
        resultsModelDataMapperProvider,
        requestAppModelDataMapperProvider);
  }
}
