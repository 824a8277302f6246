/*
 * Device calls of the domain layer. Each one takes a RequestApp and gives back an Observable of
 * the backend's wrapped answer.
 */
package com.jalmelor.gpstracker.domain.repository;

import com.jalmelor.gpstracker.domain.models.RequestApp;
import com.jalmelor.gpstracker.domain.models.Results;

import io.reactivex.Observable;

/**
 * Devices, their positions on both GPS platforms and their commands.
 */
public interface IDispositivoRepository {
    /**
     * The rep_ prefix marks repository methods, which the use cases call and whose answers the
     * presenters read.
     */
    Observable<Results> rep_lista(RequestApp requestApp);

    Observable<Results> rep_historycmd(RequestApp requestApp);

    Observable<Results> rep_sendcmd(RequestApp requestApp);

    Observable<Results> rep_sendcmdlocal(RequestApp requestApp);

    Observable<Results> rep_trackerold(RequestApp requestApp);

    Observable<Results> rep_historyold(RequestApp requestApp);

    Observable<Results> rep_trackernew(RequestApp requestApp);

    Observable<Results> rep_dispositivoall(RequestApp requestApp);
}
