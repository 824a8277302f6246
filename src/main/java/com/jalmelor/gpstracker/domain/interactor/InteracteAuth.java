/*
 * Authentication use case: a Params object carries an action type and a RequestApp, and
 * createObservableUseCase picks the repository call from that type, login or user validation,
 * returning the repository's Observable of Results. The executor and UI schedulers are handed to
 * the UseCase base class.
 */
package com.jalmelor.gpstracker.domain.interactor;

import com.jalmelor.gpstracker.domain.models.RequestApp;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.domain.repository.IAuthRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class InteracteAuth extends UseCase<Results, InteracteAuth.Params> {

    private final IAuthRepository repository;

    /**
     * Each constant selects one branch in createObservableUseCase; adding one needs a branch there
     * too, or that action gets null.
     */
    public enum TipoAccion { LOGIN, VALIDATEUSER }//AccionesAuth

    @Inject
    InteracteAuth(@Named("executor_thread")Scheduler executorThread, @Named("ui_thread")Scheduler uiThread,   IAuthRepository repository) {
        super(executorThread, uiThread); this.repository = repository;
    }


    @Override
    protected Observable<Results> createObservableUseCase(final Params parametros) {

        if (parametros.tipo == TipoAccion.LOGIN) {
            return this.repository.rep_authDomainLogin(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.VALIDATEUSER) {
            return this.repository.rep_validateuser(parametros.requestApp);
        } else {
            // Reached when tipo is null, since both constants are handled above.
            return null;
        }
    }





    /**
     * The static factories set both fields; a Params made with the implicit default constructor
     * has null tipo and requestApp.
     */
    public static final class Params {
        public TipoAccion tipo; private RequestApp requestApp;

        private void ParamsAuthLoginUser(RequestApp requestAppinput) { this.tipo=TipoAccion.LOGIN; this.requestApp= requestAppinput;}

        private void ParamsValidateUser(RequestApp requestAppinput) { this.tipo=TipoAccion.VALIDATEUSER; this.requestApp= requestAppinput;}

        public static Params AuthLoginUser(RequestApp requestAppinput) { Params params = new Params(); params.ParamsAuthLoginUser(requestAppinput); return params;}

        public static Params ValidateUser(RequestApp requestAppinput) { Params params = new Params(); params.ParamsValidateUser(requestAppinput); return params;}

    }

}
