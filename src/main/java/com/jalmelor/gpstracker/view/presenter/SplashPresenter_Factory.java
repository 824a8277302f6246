/*
 * Builds SplashPresenter instances for Dagger from four providers, passing their current values to
 * the injected constructor.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;

import com.jalmelor.gpstracker.domain.interactor.InteracteAuth;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    /**
     * Each provider is queried only inside get, so building the factory does no work and creation
     * waits until a presenter is requested.
     */
    private final Provider<Context> contextProvider;
    private final Provider<InteracteAuth> interacteAuthProvider;
    private final Provider<ResultsModelDataMapper> resultsModelDataMapperProvider;
    private final Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider;

    public SplashPresenter_Factory(Provider<Context> contextProvider,
                                             Provider<InteracteAuth> interacteAuthProvider,
                                             Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
                                             Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
        this.contextProvider = contextProvider;
        this.interacteAuthProvider = interacteAuthProvider;
        this.resultsModelDataMapperProvider = resultsModelDataMapperProvider;
        this.requestAppModelDataMapperProvider = requestAppModelDataMapperProvider;
    }

    @Override
    public SplashPresenter get() {
        // Argument order follows the SplashPresenter constructor: context, auth interactor,
        // results mapper, request mapper.
        return new SplashPresenter(
                contextProvider.get(), interacteAuthProvider.get(), resultsModelDataMapperProvider.get(), requestAppModelDataMapperProvider.get());
    }

    /**
     * Static entry point that only wraps the four providers in a new factory, returned typed as
     * Factory.
     */
    public static Factory<SplashPresenter> create(
            Provider<Context> contextProvider,
            Provider<InteracteAuth> interacteAuthProvider,
            Provider<ResultsModelDataMapper> resultsModelDataMapperProvider,
            Provider<RequestAppModelDataMapper> requestAppModelDataMapperProvider) {
        return new SplashPresenter_Factory(
                contextProvider, interacteAuthProvider, resultsModelDataMapperProvider, requestAppModelDataMapperProvider);
    }

}
