/*
 * Loads the command history of one contract for a view. ListaHistoriaCmd builds a request holding
 * the contract id and an auth header, then hands it to the InteracteDispositivo use case. Its
 * observer maps the Results back, passes the mapped model to setTokenPresenter, and parses the
 * returned data into HistoriaCmdModel items for the view. The view is told to show loading before
 * the call and to hide it on completion or on error. The requestAppModel field is replaced on
 * every call, so it only holds the latest request.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalmelor.gpstracker.domain.exception.DefaultErrorBundle;
import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.view.mapper.HistoryCmdModelJsonMapper;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;
import com.jalmelor.gpstracker.view.model.HistoriaCmdModel;
import com.jalmelor.gpstracker.view.model.RequestAppModel;
import com.jalmelor.gpstracker.view.model.ResultsModel;
import com.jalmelor.gpstracker.view.util.Generico;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HistoryCmdPresenter  extends Presenter<HistoryCmdPresenter.View>  {


    private static final String TAG = "HistoryCmdPresenter";

    /**
     * Callbacks the view must implement to receive either the parsed history list or an error
     * text.
     */
    public interface View extends Presenter.View{
        void onShowHistoriasCmd(List<HistoriaCmdModel> historiaCmdModels);
        void onError(String message);
    }

    private final InteracteDispositivo interacteDispositivo;
    private final Context context;
    private final ResultsModelDataMapper mapper;
    private final RequestAppModelDataMapper requestAppModelDataMapper;
    /**
     * Built in the constructor rather than injected, so every presenter instance has its own JSON
     * mapper.
     */
    private HistoryCmdModelJsonMapper historyCmdModelJsonMapper;
    private RequestAppModel requestAppModel;

    @Inject
    public HistoryCmdPresenter(Context applicationContext,
                               InteracteDispositivo interacteDispositivo,
                               ResultsModelDataMapper mapper,
                               RequestAppModelDataMapper requestAppModelDataMapper){

        this.interacteDispositivo = interacteDispositivo;
        this.context = applicationContext;
        this.mapper = mapper;
        this.requestAppModelDataMapper = requestAppModelDataMapper;
        this.historyCmdModelJsonMapper = new HistoryCmdModelJsonMapper();
        this.requestAppModel = new RequestAppModel();
    }

    /**
     * Does nothing at all, not even showing loading, when isHeadAuth(context) is false. On success
     * the view first gets the list through onShowHistoriasCmd, then hideLoading from onComplete.
     */
    public void ListaHistoriaCmd(int idcontrato) {

      if (isHeadAuth(context)) {
          Map<String, Object> parameters = new HashMap<>();
          parameters.put("idcontrato", idcontrato);
          Gson gson = new Gson();

          requestAppModel = new RequestAppModel();
          requestAppModel.setBody(parameters);
          // The header is the JSON text of the inherited auth header object, while the body stays
          // a map; requestAppModelDataMapper converts both when the params are built below.
          requestAppModel.setHeader(gson.toJson(getHeadAuthPresenter()));

          Log.i(TAG, gson.toJson(parameters.toString()));

          getView().showLoading();

          interacteDispositivo.execute(new DisposableObserver<Results>() {
              @Override
              public void onNext(Results results) {
                  ResultsModel resultsModel = mapper.reverseMap(results);
                  // The token step runs before the code is checked, so it also happens for
                  // responses with a failing code.
                  setTokenPresenter(resultsModel, context);

                  Log.i(TAG, "Respuesta Code: " + results.getCode());
                  // Only code 0 counts as success; any other code, for example 1 or -1, sends the
                  // shared list-error message instead of data.
                  if (results.getCode() == 0) {
                      // The data is turned into its string form and parsed again by the JSON
                      // mapper, rather than used as an object.
                      String respuesta = resultsModel.getData().toString();
                      Log.i(TAG, "Result Data: " + respuesta);
                      List<HistoriaCmdModel> aListaHistoriaCmd = historyCmdModelJsonMapper.transformHistoriaCmdModelCollection(respuesta);
                      getView().onShowHistoriasCmd(aListaHistoriaCmd);
                      Log.i(TAG, "Load Data: ");
                  } else {
                      getView().onError(Generico.MESSAGE_EROR_IN_DATA_LIST);
                  }
              }

              @Override
              public void onError(Throwable e) {
                  // Loading is hidden here as well, because RxJava does not call onComplete after
                  // onError.
                  getView().hideLoading();
                  getShowErrorMessage(new DefaultErrorBundle((Exception) e),context);
              }

              @Override
              public void onComplete() {
                  getView().hideLoading();
              }
          }, InteracteDispositivo.Params.HistoryCmdDispositvo(requestAppModelDataMapper.map(requestAppModel)));
      }
  }

}
