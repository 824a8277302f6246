/*
 * Fetches the devices that belong to the logged-in user's company and client. ListaDispositivos
 * reads both ids from getLoginResponse, wraps them with an auth header in a RequestAppModel, and
 * runs the InteracteDispositivo use case with SearchDispositivos params. The observer maps Results
 * to ResultsModel and passes it to setTokenPresenter; on code 0 it parses the data string into
 * DispositivoModel items for the view. Loading is shown before the request and hidden in
 * onComplete or onError.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalmelor.gpstracker.domain.exception.DefaultErrorBundle;
import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.view.mapper.DispositivoModelJsonMapper;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;
import com.jalmelor.gpstracker.view.model.DispositivoModel;
import com.jalmelor.gpstracker.view.model.RequestAppModel;
import com.jalmelor.gpstracker.view.model.ResultsModel;
import com.jalmelor.gpstracker.view.util.Generico;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends Presenter<HomePresenter.View>  {

    private static final String TAG = "HomePresenter";

    public interface View extends Presenter.View{
        void onShowDispositivos(List<DispositivoModel> dispositivoModels);
        void onError(String message);
    }

    private final InteracteDispositivo interacteDispositivo;
    private final Context context;
    private final ResultsModelDataMapper mapper;
    private final RequestAppModelDataMapper requestAppModelDataMapper;
    /**
     * Created here rather than injected, and reused for every response this presenter parses.
     */
    private DispositivoModelJsonMapper dispositivoModelJsonMapper;
    private RequestAppModel requestAppModel;

    @Inject
    public HomePresenter(Context applicationContext,
                         InteracteDispositivo interacteDispositivo,
                         ResultsModelDataMapper mapper,
                         RequestAppModelDataMapper requestAppModelDataMapper){
        this.interacteDispositivo = interacteDispositivo;
        this.context = applicationContext;
        this.mapper = mapper;
        this.requestAppModelDataMapper = requestAppModelDataMapper;
        this.dispositivoModelJsonMapper = new DispositivoModelJsonMapper();
        this.requestAppModel = new RequestAppModel();
    }

    /**
     * Requires isHeadAuth(context) to be true; otherwise the method returns silently, with no
     * request and no view callback.
     */
    public void ListaDispositivos() {

        if (isHeadAuth(context)) {
            Map<String, Object> parameters = new HashMap<>();
            // Both filter values come from getLoginResponse(context), which is called separately
            // for each key.
            parameters.put("idempresa",getLoginResponse(context).getIdempresa());
            parameters.put("idcliente", getLoginResponse(context).getIdcliente());
            Gson gson = new Gson();

            // A fresh model is made on each call, so a request from an earlier call is not reused.
            requestAppModel = new RequestAppModel();
            requestAppModel.setBody(parameters);
            requestAppModel.setHeader(gson.toJson(getHeadAuthPresenter()));

            Log.i(TAG, gson.toJson(parameters.toString()));

            getView().showLoading();

            interacteDispositivo.execute(new DisposableObserver<Results>() {
                @Override
                public void onNext(Results results) {
                    ResultsModel findDevice = mapper.reverseMap(results);
                    // Runs before the code is checked, so the token step also applies to failed
                    // responses.
                    setTokenPresenter(findDevice, context);

                    Log.i(TAG, "Respuesta Code: " + results.getCode());
                    // Code 0 is the only success value; any other code gives the view the shared
                    // MESSAGE_EROR_IN_DATA_LIST text.
                    if (results.getCode() == 0) {
                        String respuesta = findDevice.getData().toString();
                        Log.i(TAG, "Result Data: " + respuesta);
                        List<DispositivoModel> aListaDispositivo = dispositivoModelJsonMapper.transformDispositivoModelCollection(respuesta);
                        getView().onShowDispositivos(aListaDispositivo);
                        Log.i(TAG, "Load Data: ");
                    } else {
                        getView().onError(Generico.MESSAGE_EROR_IN_DATA_LIST);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // onComplete is not reached after an error, so hideLoading must also be called
                    // here.
                    getView().hideLoading();
                    getShowErrorMessage(new DefaultErrorBundle((Exception) e),context);
                }

                @Override
                public void onComplete() {
                    getView().hideLoading();
                }
            }, InteracteDispositivo.Params.SearchDispositivos(requestAppModelDataMapper.map(requestAppModel)));

        }
    }
}
