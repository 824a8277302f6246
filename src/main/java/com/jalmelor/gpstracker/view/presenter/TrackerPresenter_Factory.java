/*
 * Supplies TrackerPresenter instances for Dagger by holding four providers and handing their
 * values to the TrackerPresenter constructor.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;

import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that creates a new TrackerPresenter on every get(). The interactor provider supplies
 * InteracteDispositivo.
 */
public final class TrackerPresenter_Factory implements Factory<TrackerPresenter> {
  /**
   * Providers are stored unread; nothing is fetched from them until get runs.
   */
  private final Provider<Context> contextProvider;

    private final Provider<InteracteDispositivo> interacteDispositivoProvider;
    private final Provider<ResultsModelDataMapper> resultsModelDataMapperProvider;
    private final Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider;

  public TrackerPresenter_Factory(Provider<Context> contextProvider,
                                     Provider<InteracteDispositivo> interacteDispositivoProvider,
                                     Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
                                     Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
    // Assignment only, so a provider that would fail is not noticed until the first get.
    this.contextProvider = contextProvider;
      this.interacteDispositivoProvider = interacteDispositivoProvider;
      this.resultsModelDataMapperProvider = resultsModelDataMapperProvider;
      this.requestAppModelDataMapperProvider = requestAppModelDataMapperProvider;
  }

  @Override
  public TrackerPresenter get() {
    return new TrackerPresenter(
        contextProvider.get(), interacteDispositivoProvider.get(), resultsModelDataMapperProvider.get(), requestAppModelDataMapperProvider.get());
  }

  /**
   * Same as calling the constructor directly, with the result typed as the Factory interface.
   */
  public static Factory<TrackerPresenter> create(
                                                    Provider<Context> contextProvider,
                                                 Provider<InteracteDispositivo> interacteDispositivoProvider,
                                                 Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
                                                 Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
    return new TrackerPresenter_Factory(contextProvider, interacteDispositivoProvider,
                    resultsModelDataMapperProvider, requestAppModelDataMapperProvider);
  }

}
