/*
 * Contract for device data sources: eight operations, each taking a RequestAppEntity and returning
 * an Observable of ResultsEntity; DispositivoCloudDataSource implements it by forwarding each call
 * to a REST client.
 */
package com.jalmelor.gpstracker.data.repository.datasource.idatasource;

import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data source from where we retrieve data.
 */
public interface IDataSourceDispositivo {

    /**
     * Every method shares the same request and result types, so what each operation expects inside
     * RequestAppEntity is not enforced by the signature.
     */
    Observable<ResultsEntity> ds_lista(RequestAppEntity parametros);

    Observable<ResultsEntity> ds_historycmd(RequestAppEntity parametros);

    Observable<ResultsEntity> ds_trackerold(RequestAppEntity parametros);

    Observable<ResultsEntity> ds_historyold(RequestAppEntity parametros);

    Observable<ResultsEntity> ds_trackernew(RequestAppEntity parametros);

    Observable<ResultsEntity> ds_sendcmd(RequestAppEntity parametros);

    Observable<ResultsEntity> ds_sendcmdlocal(RequestAppEntity parametros);

    Observable<ResultsEntity> ds_dispositivoall(RequestAppEntity parametros);

}
