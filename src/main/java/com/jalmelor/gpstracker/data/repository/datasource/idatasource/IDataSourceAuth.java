package com.jalmelor.gpstracker.data.repository.datasource.idatasource;

import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data source from where we retrieve data.
 */
public interface IDataSourceAuth {
    /**
     * Get an {@link Observable} which will emit the login {@link ResultsEntity}.
     */
    Observable<ResultsEntity> ds_authEntityLogin(RequestAppEntity parametros);

    /**
     * Get an observable which will emit a validated user
     */
    Observable<ResultsEntity> ds_validateuser(RequestAppEntity parametros);

}
