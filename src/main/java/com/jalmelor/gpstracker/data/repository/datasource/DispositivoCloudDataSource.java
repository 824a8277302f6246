/*
 * Cloud implementation of the device data source: each of the eight methods forwards its request
 * entity unchanged to the matching call on a RestApiDispositivoImpl and returns that Observable as
 * is, adding no caching, mapping or threading of its own.
 */
package com.jalmelor.gpstracker.data.repository.datasource;

import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;
import com.jalmelor.gpstracker.data.net.RestApiDispositivoImpl;
import com.jalmelor.gpstracker.data.repository.datasource.idatasource.IDataSourceDispositivo;

import io.reactivex.Observable;

/**
 * {@link IDataSourceDispositivo} implementation based on connections to the api.
 */
public class DispositivoCloudDataSource implements IDataSourceDispositivo {

    /**
     * Single REST client shared by every call; set once in the constructor and never replaced.
     */
    private final RestApiDispositivoImpl restApi;

    /**
     * Construct a {@link DispositivoCloudDataSource} backed by the REST api.
     *
     * @param restApi {@link RestApiDispositivoImpl}.
     */
    public DispositivoCloudDataSource(RestApiDispositivoImpl restApi) {
        this.restApi = restApi;
    }

    @Override
    public Observable<ResultsEntity> ds_lista(RequestAppEntity parametros) {
        // Returns the client's Observable directly, so when the request runs and how errors
        // surface depend on RestApiDispositivoImpl and on the subscriber.
        return this.restApi.api_lista(parametros);
    }

    @Override
    public Observable<ResultsEntity> ds_historycmd(RequestAppEntity parametros) {
        return this.restApi.api_historycmd(parametros);
    }

    @Override
    public Observable<ResultsEntity> ds_sendcmd(RequestAppEntity parametros) {
        return this.restApi.api_sendcmd(parametros);
    }

    @Override
    public Observable<ResultsEntity> ds_sendcmdlocal(RequestAppEntity parametros) {
        return this.restApi.api_sendcmdlocal(parametros);
    }

    @Override
    public Observable<ResultsEntity> ds_trackerold(RequestAppEntity parametros) {
        return this.restApi.api_trackerold(parametros);
    }

    @Override
    public Observable<ResultsEntity> ds_historyold(RequestAppEntity parametros) {
        // Maps to the client method api_historyrold, whose name differs from the ds_historyold
        // pattern used for the other calls.
        return this.restApi.api_historyrold(parametros);
    }

    @Override
    public Observable<ResultsEntity> ds_trackernew(RequestAppEntity parametros) {
        return this.restApi.api_trackernew(parametros);
    }

    @Override
    public Observable<ResultsEntity> ds_dispositivoall(RequestAppEntity parametros) {
        return this.restApi.api_dispositivoall(parametros);
    }



}
