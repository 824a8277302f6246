/*
 * Creates HomePresenter objects for Dagger from four Providers: the Context, the
 * InteracteDispositivo use case, the results mapper and the request mapper. The factory keeps no
 * presenter. Each get() pulls a value from every provider at that moment and passes them to the
 * HomePresenter constructor. create returns an equivalent factory through a static call.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;

import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Provides the context that becomes the presenter's applicationContext.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InteracteDispositivo> interacteDispositivoProvider;

  private final Provider<ResultsModelDataMapper> resultsModelDataMapperProvider;

  private final Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider;

  public HomePresenter_Factory(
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
   * Arguments are passed in the constructor's order; reordering the HomePresenter constructor
   * parameters requires changing this call.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(
        contextProvider.get(),
        interacteDispositivoProvider.get(),
        resultsModelDataMapperProvider.get(),
        requestAppModelDataMapperProvider.get());
  }

  /**
   * Typed as Factory, so callers only rely on get().
   */
  public static Factory<HomePresenter> create(
      Provider<Context> contextProvider,
      Provider<InteracteDispositivo> interacteDispositivoProvider,
      Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
      Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
    return new HomePresenter_Factory(
        contextProvider,
        interacteDispositivoProvider,
        resultsModelDataMapperProvider,
        requestAppModelDataMapperProvider);
  }
}
