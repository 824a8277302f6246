/*
 * Decides at startup whether a saved login can be reused. ValidaSession reads the stored session
 * and, when the user chose to be remembered, sends a validation request with the user id and the
 * auth header from the base Presenter; otherwise the view gets onNotLogin. ValidaUsuario runs the
 * InteracteAuth call, saves refreshed tokens and the company id on success, and showErrorMessage
 * maps failures to onError or onNotLogin.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalmelor.gpstracker.data.exception.NetworkConnectionException;
import com.jalmelor.gpstracker.data.exception.ServerConnectionException;
import com.jalmelor.gpstracker.domain.exception.DefaultErrorBundle;
import com.jalmelor.gpstracker.domain.exception.ErrorBundle;
import com.jalmelor.gpstracker.domain.interactor.InteracteAuth;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.view.exception.ErrorMessageFactory;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;
import com.jalmelor.gpstracker.view.model.RequestAppModel;
import com.jalmelor.gpstracker.view.model.ResultsModel;
import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;
import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SplashPresenter extends Presenter<SplashPresenter.View> {

    private static final String TAG = "SplashPresenter";
    private final Context context;
    private final InteracteAuth interacteAuth;
    private final ResultsModelDataMapper mapper;
    /**
     * Replaced with a fresh instance on each validation, so body and header from an earlier call
     * are not reused.
     */
    private RequestAppModel requestAppModel;
    private final RequestAppModelDataMapper requestAppModelDataMapper;

    @Inject
    public SplashPresenter(Context context,
                                 InteracteAuth interacteAuth,
                                 ResultsModelDataMapper mapper,
                                 RequestAppModelDataMapper requestAppModelDataMapper
                                 ) {

        this.interacteAuth = interacteAuth;
        this.context = context;
        this.mapper = mapper;
        this.requestAppModel = new RequestAppModel();
        this.requestAppModelDataMapper  = requestAppModelDataMapper;
    }


    /**
     * The view must be set before this, since the no-session and not-remembered paths call it
     * directly.
     */
    public void ValidaSession(){

        LoginResponse loginResponse = SharedPrefManager.getInstance(context).get_sesion_logeo();

        if(loginResponse==null){
            Log.i(TAG, "No hay preferencias");
            getView().onNotLogin();
        }else{
            if(loginResponse !=null){
                Log.i(TAG, "Si hay preferencias");
                if(loginResponse.isRecordaraccess()){
                    Log.i(TAG, "Si Recuerda Contrase\u00f1a");
                    Map<String, Object> body=new HashMap<>();
                    // getLoginResponse reads preferences again instead of reusing loginResponse,
                    // and stores the result in the base field.
                    body.put("idusuario", getLoginResponse(context).getId());

                    // isHeadAuth reads the session once more; if it finds none it has already
                    // called onNotSharedAuth and no request is sent.
                    if (isHeadAuth(context)) {
                        Gson e = new Gson();
                        requestAppModel=new RequestAppModel();
                        requestAppModel.setBody(body);
                        // The header travels as the JSON text of the HeadAuthorizeModel, while the
                        // body stays a map.
                        requestAppModel.setHeader(e.toJson(getHeadAuthPresenter()));

                        Log.i(TAG, e.toJson(body.toString()));


                        ValidaUsuario(requestAppModel);

                    }
                }else{
                    Log.i(TAG, "No Recuerda Contrase\u00f1a");
                    getView().onNotLogin();
                }
            }
        }
    }



    private void ValidaUsuario(RequestAppModel requestAppModel) {
        this.interacteAuth.execute(new DisposableObserver<Results>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors from the call go to this class's showErrorMessage, not to the base
                // getShowErrorMessage.
                showErrorMessage(new DefaultErrorBundle((Exception) e));
            }


            @Override
            public void onNext(Results results) {
                ResultsModel resultsModel = mapper.reverseMap(results);

                // Tokens from the response head are saved before the code is checked, so they are
                // kept even when validation returns a nonzero code.
                setTokenPresenter(resultsModel, context);
                if (results.getCode() == 0) {
                    JsonObject json = (JsonObject) resultsModel.getData();
                    // toString on a JSON string keeps its quotes, which replaceAll strips, so a
                    // value printed as "42" is stored as 42. The data must be a JsonObject holding
                    // idcompanyplatold.
                    String id = json.get("idcompanyplatold").toString().replaceAll("\"", "");
                    Log.i(TAG, "IdCompany :" + id);
                    SharedPrefManager.getInstance(context)
                            .set_session_idcompanyplat(id);

                    SplashPresenter.this.getView().onSuccess();
                } else {
                    // Any nonzero code is treated as not logged in.
                    SplashPresenter.this.getView().onNotLogin();
                }

            }
        }, InteracteAuth.Params.ValidateUser(requestAppModelDataMapper.map(requestAppModel)));
    }


    /**
     * Only connection, server and timeout failures produce an error message; authorization and all
     * other failures send the view to onNotLogin.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {

        if (errorBundle.getException() instanceof NetworkConnectionException ||
                errorBundle.getException() instanceof ServerConnectionException ||
                errorBundle.getException() instanceof SocketTimeoutException) {


            String errorMessage = ErrorMessageFactory.create(context, errorBundle.getException());
            this.getView().onError(errorMessage);

        } else {
            this.getView().onNotLogin();
        }

    }

    /**
     * Adds the splash outcomes to the base callbacks: onSuccess after a validated session,
     * onNotLogin to ask for login, onError for connection failures.
     */
    public interface View extends Presenter.View {

        void onError(String message);

        void onSuccess();

        void onNotLogin();

    }


}
