/*
 * Declares the device-related remote calls. Each method takes the whole RequestAppEntity and
 * returns an Observable<ResultsEntity>, so every endpoint's reply reaches callers in one shared
 * wrapper type. Adding a request field does not change these signatures.
 */
package com.jalmelor.gpstracker.data.net.irest;

import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;

import io.reactivex.Observable;

public interface IRestDispositivo {

    Observable<ResultsEntity> api_lista(RequestAppEntity requestAppEntity);

    Observable<ResultsEntity> api_historycmd(RequestAppEntity requestAppEntity);

    Observable<ResultsEntity> api_sendcmd(RequestAppEntity requestAppEntity);

    Observable<ResultsEntity> api_sendcmdlocal(RequestAppEntity requestAppEntity);

    Observable<ResultsEntity> api_trackerold(RequestAppEntity requestAppEntity);

    Observable<ResultsEntity> api_historyrold(RequestAppEntity requestAppEntity);

    Observable<ResultsEntity> api_trackernew(RequestAppEntity requestAppEntity);

    Observable<ResultsEntity> api_dispositivoall(RequestAppEntity requestAppEntity);
}
