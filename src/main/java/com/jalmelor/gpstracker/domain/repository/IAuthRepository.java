/*
 * Login and session validation calls, each returning an Observable of the backend's answer.
 */
package com.jalmelor.gpstracker.domain.repository;

import com.jalmelor.gpstracker.domain.models.RequestApp;
import com.jalmelor.gpstracker.domain.models.Results;

import io.reactivex.Observable;

/**
 * Login and session validation against the backend.
 */
public interface IAuthRepository {
    Observable<Results> rep_authDomainLogin(RequestApp requestApp);

    Observable<Results> rep_validateuser(RequestApp requestApp);
}
