package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;

import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that creates a new TrackerPresenter on every get(). The interactor provider supplies
 * InteracteDispositivo, whatever its field name suggests.
 */
public final class TrackerPresenter_Factory implements Factory<TrackerPresenter> {
  private final Provider<Context> paramContextProvider;

    private final Provider<InteracteDispositivo> interacteEvaluacionProvider;
    private final Provider<ResultsModelDataMapper> paramresultsModelDataMapperProvider;
    private final Provider<RequestAppModelDataMapper> paramhMapperProvider;

  public TrackerPresenter_Factory(Provider<Context> paramContextProvider,
                                     Provider<InteracteDispositivo> interacteEvaluacionProvider,
                                     Provider<ResultsModelDataMapper> paramresultsModelDataMapperProvider,
                                     Provider<RequestAppModelDataMapper> paramhMapperProvider) {
    this.paramContextProvider = paramContextProvider;
      this.interacteEvaluacionProvider = interacteEvaluacionProvider;
      this.paramresultsModelDataMapperProvider = paramresultsModelDataMapperProvider;
      this.paramhMapperProvider = paramhMapperProvider;
  }

  /**
   * Arguments go in the order context, InteracteDispositivo, results mapper, request mapper. Any
   * change to the TrackerPresenter constructor signature must be mirrored here.
   */
  @Override
  public TrackerPresenter get() {
    return new TrackerPresenter(
        paramContextProvider.get(), interacteEvaluacionProvider.get(), paramresultsModelDataMapperProvider.get(), paramhMapperProvider.get());
  }

  /**
   * Static helper equivalent to the constructor. The providers are stored and are only resolved
   * when get() runs.
   */
  public static Factory<TrackerPresenter> create(
                                                    Provider<Context> paramContextProvider,
                                                 Provider<InteracteDispositivo> interacteEvaluacionProvider,
                                                 Provider<ResultsModelDataMapper> paramresultsModelDataMapperProvider,
                                                 Provider<RequestAppModelDataMapper> paramhMapperProvider) {
    return new TrackerPresenter_Factory(paramContextProvider, interacteEvaluacionProvider,
                    paramresultsModelDataMapperProvider, paramhMapperProvider);
  }

}
