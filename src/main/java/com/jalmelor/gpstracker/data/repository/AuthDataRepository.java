package com.jalmelor.gpstracker.data.repository;

import com.jalmelor.gpstracker.data.entity.mapper.RequestAppEntityDataMapper;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityDataMapper;
import com.jalmelor.gpstracker.data.repository.datasource.AuthDataSourceFactory;
import com.jalmelor.gpstracker.data.repository.datasource.idatasource.IDataSourceAuth;
import com.jalmelor.gpstracker.domain.models.RequestApp;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.domain.repository.IAuthRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Implementación de la interfaz del repositorio AuthRepository.
 */
@Singleton
public class AuthDataRepository implements IAuthRepository {
    /*Declaración de las variables globales*/
    private final ResultsEntityDataMapper resultsEntityDataMapper;
    private final RequestAppEntityDataMapper requestAppEntityDataMapper;
    private final AuthDataSourceFactory authDataSourceFactory;

    /**
     * COnstructor principal
     *
     * @param authDataSourceFactory
     * @param resultsEntityDataMapper
     * @param requestAppEntityDataMapper
     */
    @Inject
    AuthDataRepository(AuthDataSourceFactory authDataSourceFactory, ResultsEntityDataMapper resultsEntityDataMapper, RequestAppEntityDataMapper requestAppEntityDataMapper) {
        /*Inicialización de las variables globales*/
        this.authDataSourceFactory = authDataSourceFactory;
        this.resultsEntityDataMapper = resultsEntityDataMapper;
        this.requestAppEntityDataMapper = requestAppEntityDataMapper;
    }

    /**
     * mapero los datos requestApp a requestAppEntity para enviar la api y devolver mediante un reverseMap un Observable<Results>.
     *
     * @param requestApp
     * @return Observable<Results>
     */
    @Override
    public Observable<Results> rep_authDomainLogin(RequestApp requestApp) {
        /*El objecto de IDataSourceAuth llamará remotamente al api*/
        final IDataSourceAuth iDataSourceAuth = authDataSourceFactory.createCloudDataSource();

        /*El resultado de la llamada remota se mapea a Results*/
        return iDataSourceAuth.ds_authEntityLogin(requestAppEntityDataMapper.map(requestApp)).map(resultsEntityDataMapper::reverseMap);
    }

    @Override
    public Observable<Results> rep_validateuser(RequestApp requestApp) {
        /*El objecto de IDataSourceAuth llamará remotamente al api*/
        final IDataSourceAuth iDataSourceAuth = authDataSourceFactory.createCloudDataSource();

        /*El resultado de la llamada remota se mapea a Results*/
        return iDataSourceAuth.ds_validateuser(requestAppEntityDataMapper.map(requestApp)).map(resultsEntityDataMapper::reverseMap);
    }
}
