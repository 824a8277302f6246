package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;

import com.jalmelor.gpstracker.domain.interactor.InteracteAuth;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that creates a new SplashPresenter on every get(). It caches nothing, so whether
 * instances are shared is decided by whoever holds the factory.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<Context> paramContextProvider;
    private final Provider<InteracteAuth> paramsetsigninProvider;
    private final Provider<ResultsModelDataMapper> paramResultsModelDataMapperProvider;
    private final Provider<RequestAppModelDataMapper> paramhMapperProvider;

    public SplashPresenter_Factory(Provider<Context> paramContextProvider,
                                             Provider<InteracteAuth> paramsetsigninProvider,
                                             Provider<ResultsModelDataMapper> paramResultsModelDataMapperProvider,
                                             Provider<RequestAppModelDataMapper> paramhMapperProvider) {
        this.paramContextProvider = paramContextProvider;
        this.paramsetsigninProvider = paramsetsigninProvider;
        this.paramResultsModelDataMapperProvider = paramResultsModelDataMapperProvider;
        this.paramhMapperProvider = paramhMapperProvider;
    }

    /**
     * Resolves all four providers on each call. The argument order must match the SplashPresenter
     * constructor: context, auth interactor, results mapper, request mapper.
     */
    @Override
    public SplashPresenter get() {
        return new SplashPresenter(
                paramContextProvider.get(), paramsetsigninProvider.get(), paramResultsModelDataMapperProvider.get(), paramhMapperProvider.get());
    }

    /**
     * Static helper equivalent to calling the constructor with the same four providers.
     */
    public static Factory<SplashPresenter> create(
            Provider<Context> paramContextProvider,
            Provider<InteracteAuth> paramsetsigninProvider,
            Provider<ResultsModelDataMapper> paramResultsModelDataMapperProvider,
            Provider<RequestAppModelDataMapper> paramhMapperProvider) {
        return new SplashPresenter_Factory(
                paramContextProvider, paramsetsigninProvider, paramResultsModelDataMapperProvider, paramhMapperProvider);
    }

}
