/*
 * Implements the device repository by forwarding each domain request to a remote data source and
 * converting the reply back to domain form. Every rep_ method follows the same three steps. It
 * asks the factory for a cloud data source, then maps the RequestApp to a RequestAppEntity for the
 * matching ds_ method. Finally it turns each emitted ResultsEntity into Results with reverseMap.
 * RxJava's map passes errors from the data source through unchanged. Apart from the three final
 * injected collaborators, the class holds no state of its own.
 */
package com.jalmelor.gpstracker.data.repository;

import com.jalmelor.gpstracker.data.entity.mapper.RequestAppEntityDataMapper;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityDataMapper;
import com.jalmelor.gpstracker.data.repository.datasource.DispositivoDataSourceFactory;
import com.jalmelor.gpstracker.data.repository.datasource.idatasource.IDataSourceDispositivo;
import com.jalmelor.gpstracker.domain.models.RequestApp;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.domain.repository.IDispositivoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementación de la interfaz del repositorio DispositivoRepository.
 */
@Singleton
public class DispositivoDataRepository implements IDispositivoRepository {
    /*Declaración de las variables globales*/
    private final ResultsEntityDataMapper resultsEntityDataMapper;
    private final RequestAppEntityDataMapper requestAppEntityDataMapper;
    /**
     * Supplies the IDataSourceDispositivo for each call; the source is requested anew every time
     * rather than stored in a field.
     */
    private final DispositivoDataSourceFactory dispositivoDataSourceFactory;

    /**
     * COnstructor principal
     *
     * @param dispositivoDataSourceFactory
     * @param resultsEntityDataMapper
     * @param requestAppEntityDataMapper
     */
    @Inject
    DispositivoDataRepository(DispositivoDataSourceFactory dispositivoDataSourceFactory, ResultsEntityDataMapper resultsEntityDataMapper, RequestAppEntityDataMapper requestAppEntityDataMapper) {
        /*Inicialización de las variables globales*/
        this.dispositivoDataSourceFactory = dispositivoDataSourceFactory;
        this.resultsEntityDataMapper = resultsEntityDataMapper;
        this.requestAppEntityDataMapper = requestAppEntityDataMapper;
    }

    /**
     * function de la lista devolviendo una lista de dispositivos disponibles.
     */
    @Override
    public Observable<Results> rep_lista(RequestApp requestApp) {
        // Asking the factory here, per call, gives each request whatever source the factory
        // returns at that moment, not one fixed when the repository was built.
        IDataSourceDispositivo iDataSourceDispositivo = dispositivoDataSourceFactory.createCloudDataSource();
        // The request is mapped when rep_lista runs, as an argument, not when the Observable is
        // subscribed. A mapping failure therefore throws to the caller here instead of arriving
        // through onError.
        return iDataSourceDispositivo
                .ds_lista(requestAppEntityDataMapper.map(requestApp))
                .map(resultsEntityDataMapper::reverseMap);
    }

    @Override
    public Observable<Results> rep_historycmd(RequestApp requestApp) {
        IDataSourceDispositivo iDataSourceDispositivo = dispositivoDataSourceFactory.createCloudDataSource();
        return iDataSourceDispositivo
                .ds_historycmd(requestAppEntityDataMapper.map(requestApp))
                .map(resultsEntityDataMapper::reverseMap);
    }

    @Override
    public Observable<Results> rep_sendcmd(RequestApp requestApp) {
        IDataSourceDispositivo iDataSourceDispositivo = dispositivoDataSourceFactory.createCloudDataSource();
        return iDataSourceDispositivo
                .ds_sendcmd(requestAppEntityDataMapper.map(requestApp))
                .map(resultsEntityDataMapper::reverseMap);
    }

    /**
     * Uses the same cloud data source as rep_sendcmd and differs only in the ds_ method called.
     * Whatever separates the two commands is decided in the data source, not in this class.
     */
    @Override
    public Observable<Results> rep_sendcmdlocal(RequestApp requestApp) {
        IDataSourceDispositivo iDataSourceDispositivo = dispositivoDataSourceFactory.createCloudDataSource();
        return iDataSourceDispositivo
                .ds_sendcmdlocal(requestAppEntityDataMapper.map(requestApp))
                .map(resultsEntityDataMapper::reverseMap);
    }

    @Override
    public Observable<Results> rep_trackerold(RequestApp requestApp) {
        IDataSourceDispositivo iDataSourceDispositivo = dispositivoDataSourceFactory.createCloudDataSource();
        return iDataSourceDispositivo
                .ds_trackerold(requestAppEntityDataMapper.map(requestApp))
                .map(resultsEntityDataMapper::reverseMap);
    }

    @Override
    public Observable<Results> rep_historyold(RequestApp requestApp) {
        IDataSourceDispositivo iDataSourceDispositivo = dispositivoDataSourceFactory.createCloudDataSource();
        return iDataSourceDispositivo
                .ds_historyold(requestAppEntityDataMapper.map(requestApp))
                .map(resultsEntityDataMapper::reverseMap);
    }

    /**
     * Replies from the tracker endpoints go through the same reverseMap as the others. Each
     * backend's answer must already be shaped as a ResultsEntity by the data source.
     */
    @Override
    public Observable<Results> rep_trackernew(RequestApp requestApp) {
        IDataSourceDispositivo iDataSourceDispositivo = dispositivoDataSourceFactory.createCloudDataSource();
        return iDataSourceDispositivo
                .ds_trackernew(requestAppEntityDataMapper.map(requestApp))
                .map(resultsEntityDataMapper::reverseMap);
    }

    @Override
    public Observable<Results> rep_dispositivoall(RequestApp requestApp) {
        IDataSourceDispositivo iDataSourceDispositivo = dispositivoDataSourceFactory.createCloudDataSource();
        return iDataSourceDispositivo
                .ds_dispositivoall(requestAppEntityDataMapper.map(requestApp))
                .map(resultsEntityDataMapper::reverseMap);
    }
}
