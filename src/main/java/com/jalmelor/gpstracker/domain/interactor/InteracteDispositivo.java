/*
 * Device use case: a Params picks one of nine action types and carries a RequestApp, and
 * createObservableUseCase maps that type to one IDispositivoRepository call, returning its
 * Observable of Results. The static factories on Params, such as SearchDispositivos or EjecutaCmd,
 * set the type and the request together. The executor and UI schedulers are passed to the UseCase
 * base class.
 */
package com.jalmelor.gpstracker.domain.interactor;

import com.jalmelor.gpstracker.domain.models.RequestApp;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.domain.repository.IDispositivoRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class InteracteDispositivo extends UseCase<Results, InteracteDispositivo.Params> {

    /**
     * Injected repository that every branch calls; held for the lifetime of the use case.
     */
    private final IDispositivoRepository repository;

    /**
     * Nine constants; each needs a branch in createObservableUseCase, otherwise that action falls
     * to the final else and yields null.
     */
    public enum TipoAccion { LISTAR, HISTORYCMD, TRACKER_GPSOLD, TRACKER_GPSNEW, HISTORY_GPSOLD, HISTORY_GPSNEW, EJECUTACMD, EJECUTACMDLOCAL, TRACKER_ALLGPS }//AccionesDispositivo

    @Inject
    InteracteDispositivo(@Named("executor_thread")Scheduler executorThread, @Named("ui_thread")Scheduler uiThread,   IDispositivoRepository repository) {
        super(executorThread, uiThread); this.repository = repository;
    }


    @Override
    protected Observable<Results> createObservableUseCase(final Params parametros) {

        // Tested in sequence with ==, so the first matching branch wins; for example
        // Params.SearchDispositivos(r) sets tipo to LISTAR, this first test matches, and the
        // result is repository.rep_lista(r). A Params with null tipo matches nothing and gets
        // null.
        if (parametros.tipo == TipoAccion.LISTAR) {                 return repository.rep_lista(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.HISTORYCMD) {      return repository.rep_historycmd(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.EJECUTACMD) {      return repository.rep_sendcmd(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.EJECUTACMDLOCAL) { return repository.rep_sendcmdlocal(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.TRACKER_GPSOLD) {  return repository.rep_trackerold(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.HISTORY_GPSOLD) {  return repository.rep_historyold(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.TRACKER_GPSNEW) {  return  repository.rep_trackernew(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.HISTORY_GPSNEW) {  return  repository.rep_trackernew(parametros.requestApp);
        } else if (parametros.tipo == TipoAccion.TRACKER_ALLGPS) {  return  repository.rep_dispositivoall(parametros.requestApp);
        } else {                                                   return null;
        }
    }

    /**
     * Mutable holder: tipo is public and can be reassigned after creation, which changes the
     * branch taken, while requestApp is private and readable only from InteracteDispositivo.
     */
    public static final class Params {
        public TipoAccion tipo; private RequestApp requestApp;

        /**
         * Private setters each fix one action type and store the request; a new action needs a
         * setter, a static factory and a branch in the dispatch above.
         */
        private void ParamsSearch(RequestApp requestAppinput) { this.tipo=TipoAccion.LISTAR; this.requestApp= requestAppinput;}
        private void ParamsHistoryCmd(RequestApp requestAppinput) { this.tipo=TipoAccion.HISTORYCMD; this.requestApp= requestAppinput;}
        private void ParamsSendCmd(RequestApp requestAppinput) { this.tipo=TipoAccion.EJECUTACMD; this.requestApp= requestAppinput;}
        private void ParamsSendCmdLocal(RequestApp requestAppinput) { this.tipo=TipoAccion.EJECUTACMDLOCAL; this.requestApp= requestAppinput;}
        private void Paramstrackerold(RequestApp requestAppinput) { this.tipo=TipoAccion.TRACKER_GPSOLD; this.requestApp= requestAppinput;}
        private void Paramshistoryrold(RequestApp requestAppinput) { this.tipo=TipoAccion.HISTORY_GPSOLD; this.requestApp= requestAppinput;}
        private void Paramshistorynew(RequestApp requestAppinput) { this.tipo=TipoAccion.HISTORY_GPSNEW; this.requestApp= requestAppinput;}
        private void Paramstrackernew(RequestApp requestAppinput) { this.tipo=TipoAccion.TRACKER_GPSNEW; this.requestApp= requestAppinput;}
        private void ParamstrackerAll(RequestApp requestAppinput) { this.tipo=TipoAccion.TRACKER_ALLGPS; this.requestApp= requestAppinput;}



        /**
         * Each factory creates a fresh Params and runs one private setter on it; for example
         * EjecutaCmd(r) yields tipo EJECUTACMD with requestApp r, which the dispatch routes to
         * rep_sendcmd.
         */
        public static Params SearchDispositivos(RequestApp requestAppinput) { Params params = new Params(); params.ParamsSearch(requestAppinput); return params;}
        public static Params HistoryCmdDispositvo(RequestApp requestAppinput) { Params params = new Params(); params.ParamsHistoryCmd(requestAppinput); return params;}
        public static Params EjecutaCmd(RequestApp requestAppinput) { Params params = new Params(); params.ParamsSendCmd(requestAppinput); return params;}
        public static Params EjecutaCmdLocal(RequestApp requestAppinput) { Params params = new Params(); params.ParamsSendCmdLocal(requestAppinput); return params;}
        public static Params TrackerGPS_Antiguo(RequestApp requestAppinput) { Params params = new Params(); params.Paramstrackerold(requestAppinput); return params;}
        public static Params HistoryGPS_Antiguo(RequestApp requestAppinput) { Params params = new Params(); params.Paramshistoryrold(requestAppinput); return params;}
        public static Params HistoryGPS_Nuevo(RequestApp requestAppinput) { Params params = new Params(); params.Paramshistorynew(requestAppinput); return params;}
        public static Params TrackerGPS_Nuevo(RequestApp requestAppinput) { Params params = new Params(); params.Paramstrackernew(requestAppinput); return params;}
        /**
         * Sets TRACKER_ALLGPS, which the dispatch routes to rep_dispositivoall.
         */
        public static Params TrackerGPSAll(RequestApp requestAppinput) { Params params = new Params(); params.ParamstrackerAll(requestAppinput); return params;}

    }

}
