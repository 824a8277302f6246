/*
 * Authenticates a user for the login screen. Login checks that both fields are filled, serializes
 * an AuthModel into the request body and runs the InteracteAuth use case. On a response with code
 * 0 and non-empty data, it reads the data as a LoginResponse, sets the remember flag, saves it
 * through SharedPrefManager and tells the view that login succeeded. Failures reach the view as
 * text: either a fixed message or one that ErrorMessageFactory builds from the exception. Loading
 * is shown before the call and hidden on completion or error.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalmelor.gpstracker.domain.exception.DefaultErrorBundle;
import com.jalmelor.gpstracker.domain.exception.ErrorBundle;
import com.jalmelor.gpstracker.domain.interactor.InteracteAuth;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.view.exception.ErrorMessageFactory;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;
import com.jalmelor.gpstracker.view.model.AuthModel;
import com.jalmelor.gpstracker.view.model.RequestAppModel;
import com.jalmelor.gpstracker.view.model.ResultsModel;
import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;
import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class LoginPresenter extends Presenter<LoginPresenter.View>  {

    private static final String TAG = "LoginPresenter";

    public interface View extends Presenter.View{
        void onError(String message);
        void onSuccessRecovery();
        void onSuccessLogin();
    }

    private final InteracteAuth interacteAuth;
    private final Context context;
    private final ResultsModelDataMapper mapper;
    private RequestAppModel requestAppModel;
    private final RequestAppModelDataMapper requestAppModelDataMapper;

    @Inject
    public LoginPresenter(Context applicationContext, InteracteAuth interacteAuth, ResultsModelDataMapper mapper, RequestAppModelDataMapper requestAppModelDataMapper){

        this.interacteAuth = interacteAuth;
        this.context = applicationContext;
        this.mapper=mapper;
        this.requestAppModel = new RequestAppModel();
        this.requestAppModelDataMapper = requestAppModelDataMapper;
    }

    private boolean ValidacamposLogin(String email, String password){
        boolean bResultado = true;

        if(email == null || password == null){
            bResultado = false;
        }else if(email.length() == 0 || password.length() == 0){
            bResultado = false;
        }
        return bResultado;
    }

    /**
     * With invalid input the view gets the error at once, and no loading indicator or request is
     * started. recordar goes into both the request and the saved LoginResponse.
     */
    public void Login(String email, String password, Boolean recordar) {
        if (!ValidacamposLogin(email, password)) {
            getView().onError("Debe de completar los campos para el inicio de sesión");
        } else {

            AuthModel authModel = new AuthModel();
            authModel.setRuc("");
            authModel.setUsuario(email);
            authModel.setPassword(password);
            authModel.setRecordarpass(recordar);
            Gson obj = new Gson();

            requestAppModel = new RequestAppModel();
            // Unlike the device presenters, the body here is a JSON string rather than a map, and
            // no auth header is set.
            requestAppModel.setBody(obj.toJson(authModel));

            getView().showLoading();

            interacteAuth.execute(new DisposableObserver<Results>() {
                @Override
                public void onNext(Results results) {

                    ResultsModel result = mapper.reverseMap(results);

                    // Both conditions must hold: code 0, and data whose string form is non-empty;
                    // otherwise the view is shown the generic authentication error.
                    if (result.getCode() == 0 && result.getData().toString().length() > 0) {
                        Log.i(TAG, "resultado logeo-->" + result.getCode());
                        // Precondition: the data must be a JsonObject, or the cast throws. It is
                        // then turned back into text and parsed by Gson into a LoginResponse.
                        JsonObject jsonObject = (JsonObject) result.getData();
                        Gson obj = new Gson();
                        LoginResponse loginResponse = obj.fromJson(jsonObject.toString(), LoginResponse.class);
                        // These two values do not come from the server: the remember flag is the
                        // Login argument and ruc is reset before the session is saved.
                        loginResponse.setRecordaraccess(recordar);
                        loginResponse.setRuc("");
                        // The session is saved before onSuccessLogin is called, so it is already
                        // stored when the view is notified.
                        SharedPrefManager.getInstance(context).set_sesion_logeo(loginResponse);
                        getView().onSuccessLogin();
                    } else {
                        getView().onError("Sucedio un problema al autenticarse, intente luego!");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    getView().hideLoading();
                    // Uses the private helper below rather than the inherited getShowErrorMessage
                    // that the device presenters call.
                    showErrorMessage(new DefaultErrorBundle((Exception) e));
                }

                @Override
                public void onComplete() {
                    getView().hideLoading();
                }
            }, InteracteAuth.Params.AuthLoginUser(requestAppModelDataMapper.map(requestAppModel)));
        }
    }

    /**
     * Turns the bundled exception into a user-facing text through ErrorMessageFactory, using the
     * application context, and passes that text to the view's onError.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(context,errorBundle.getException());
        getView().onError(errorMessage);
    }

}
