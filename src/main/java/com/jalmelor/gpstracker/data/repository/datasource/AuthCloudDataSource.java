/*
 * Passes login and user validation straight to RestApiAuthImpl and returns its Observables
 * unchanged.
 */
package com.jalmelor.gpstracker.data.repository.datasource;

import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;
import com.jalmelor.gpstracker.data.net.RestApiAuthImpl;
import com.jalmelor.gpstracker.data.repository.datasource.idatasource.IDataSourceAuth;

import io.reactivex.Observable;

/**
 * {@link IDataSourceAuth} implementation based on connections to the api.
 */
public class AuthCloudDataSource implements IDataSourceAuth {

    /**
     * Built and handed in by AuthDataSourceFactory.createCloudDataSource.
     */
    private final RestApiAuthImpl restApi;

    public AuthCloudDataSource(RestApiAuthImpl restApi) {
        this.restApi = restApi;
    }

    @Override
    public Observable<ResultsEntity> ds_authEntityLogin(RequestAppEntity parametros) {
        // Nothing runs until the returned Observable is subscribed.
        return this.restApi.api_authEntityLogin(parametros);
    }

    @Override
    public Observable<ResultsEntity> ds_validateuser(RequestAppEntity parametros) {
        return this.restApi.api_ValidateUser(parametros);
    }
}
