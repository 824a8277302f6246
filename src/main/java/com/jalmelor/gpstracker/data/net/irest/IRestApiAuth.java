/*
 * Declares the two authentication calls; each takes a RequestAppEntity and emits the server's
 * reply as an RxJava Observable of ResultsEntity.
 */
package com.jalmelor.gpstracker.data.net.irest;

import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;

import io.reactivex.Observable;

public interface IRestApiAuth {
    Observable<ResultsEntity> api_ValidateUser(RequestAppEntity requestAppEntity);

    Observable<ResultsEntity> api_authEntityLogin(RequestAppEntity requestAppEntity);
}
