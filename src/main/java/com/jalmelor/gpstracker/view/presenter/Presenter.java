/*
 * Keeps a presenter's view callback and the authorization header built from the login session
 * saved in shared preferences, and turns failed requests into view callbacks. isHeadAuth reads the
 * stored session and fills headAuthorizeModel, which getHeadAuthPresenter then returns, so
 * isHeadAuth must be called first. getShowErrorMessage sorts an ErrorBundle with getIsNotNetWork
 * and getIsNotAuthorize. setTokenPresenter writes fresh tokens from a response head back to
 * preferences, and getCanal builds a device description string from the Build fields.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalmelor.gpstracker.data.exception.NetworkConnectionException;
import com.jalmelor.gpstracker.data.exception.NotAuthorizedExcepcion;
import com.jalmelor.gpstracker.data.exception.ServerConnectionException;
import com.jalmelor.gpstracker.domain.exception.ErrorBundle;
import com.jalmelor.gpstracker.view.exception.ErrorMessageFactory;
import com.jalmelor.gpstracker.view.model.HeadAuthorizeModel;
import com.jalmelor.gpstracker.view.model.ResultsModel;
import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;
import com.jalmelor.gpstracker.view.preferences.SharedPrefManager;

import java.net.SocketTimeoutException;

/**
 * Base presenter that holds the view callback and the auth header rebuilt from the stored login
 * session. getView() gives the view as the subclass's own View type.
 */
public class Presenter<T extends Presenter.View> {

    private static final String TAG = "Presenter";
    /**
     * Stored as the base View type; getView casts it to T without a check, so setView must receive
     * the subclass's own View.
     */
    private View view;
    /**
     * Overwritten by every call to isHeadAuth or getLoginResponse, so it holds the session from
     * the latest read.
     */
    private LoginResponse loginResponse;
    /**
     * Stays null until isHeadAuth finds a stored session; a later call that finds none leaves the
     * old value in place.
     */
    private HeadAuthorizeModel headAuthorizeModel;


    public void initialize() {

    }

    public void destroy() {

    }

    public interface View {

        void onNotSharedAuth();

        void showLoading();

        void hideLoading();

        void onErrorNetWork();

        void onErrorApp(String messageError);
    }

    public void setView(View view) {
        this.view = view;
    }

    public T getView() {
        return (T) this.view;
    }


    /**
     * Returns true and rebuilds the header model when a session is stored; otherwise returns false
     * and notifies the view through onNotSharedAuth, so setView must have run before this.
     */
    public Boolean isHeadAuth(Context context) {
        Boolean result = false;

        loginResponse = SharedPrefManager.getInstance(context).get_sesion_logeo();

        if (loginResponse == null) {
            Log.i(TAG, "No hay preferencias");
            result = false;
            this.view.onNotSharedAuth();

        } else {

            headAuthorizeModel = new HeadAuthorizeModel();
            headAuthorizeModel.setToken(loginResponse.getToken());
            headAuthorizeModel.setTypetoken(loginResponse.getTokenType());
            headAuthorizeModel.setTokenrefresh(loginResponse.getRefreshtoken());
            // Joins ruc and username with an @, for example ruc 123 and username user1 give
            // 123@user1.
            headAuthorizeModel.setUsername(loginResponse.getRuc() + "@" + loginResponse.getUsername());//Empresa +"@"+Usuario
            result = true;

        }


        return result;
    }

    public HeadAuthorizeModel getHeadAuthPresenter() {
        return headAuthorizeModel;
    }

    public LoginResponse getLoginResponse(Context context) {
        loginResponse = SharedPrefManager.getInstance(context).get_sesion_logeo();
        return loginResponse;
    }


    /**
     * True for network, server connection and socket timeout failures; getShowErrorMessage checks
     * this first, so these never reach the authorization branch.
     */
    public boolean getIsNotNetWork(ErrorBundle errorBundle) {
        Log.i(TAG, "getIsNotNetWork");
        boolean result = false;
        if (errorBundle.getException() instanceof NetworkConnectionException ||
                errorBundle.getException() instanceof ServerConnectionException ||
                errorBundle.getException() instanceof SocketTimeoutException) {
            result = true;
            Log.i(TAG, "getIsNotNetWork-->TRUE");
        }
        return result;
    }

    public boolean getIsNotAuthorize(ErrorBundle errorBundle) {
        Log.i(TAG, "getIsNotAuthorize");
        boolean result = false;
        if (errorBundle.getException() instanceof NotAuthorizedExcepcion) {
            result = true;
            Log.i(TAG, "getIsNotAuthorize-->TRUE");
        }
        return result;
    }


    /**
     * Routes each error to exactly one view callback, in this order: connection problems to
     * onErrorNetWork, NotAuthorizedExcepcion to onNotSharedAuth, anything else to onErrorApp with
     * a message from ErrorMessageFactory.
     */
    public void getShowErrorMessage(ErrorBundle errorBundle, Context context) {
        Log.i(TAG, "getShowErrorMessage");
        if (getIsNotNetWork(errorBundle)) {
            Log.i(TAG, "getShowErrorMessage-->Error NetWork");
            getView().onErrorNetWork();

        } else {
            if (getIsNotAuthorize(errorBundle)) {
                Log.i(TAG, "getShowErrorMessage-->Error Authorize");
                getView().onNotSharedAuth();
            } else {
                Log.i(TAG, "getShowErrorMessage-->Error App");
                String errorMessage = ErrorMessageFactory.create(context, errorBundle.getException());
                getView().onErrorApp(errorMessage);
            }
        }
    }

    public void setTokenPresenter(ResultsModel resultsModel, Context context) {


        Log.i(TAG, "Resultado exitoso");
        Log.i(TAG, "Obteniendo cabecera");
        //Autorizacion Header
        if (resultsModel.getHead().toString().length() > 0) {

            JsonObject json = (JsonObject) resultsModel.getHead();
            Gson e = new Gson();
            HeadAuthorizeModel data = e.fromJson(json.toString(), HeadAuthorizeModel.class);
            Log.i(TAG, "Actuliza Token");
            // Only the token and refresh token are saved; the other parsed header fields are
            // dropped.
            SharedPrefManager.getInstance(context)
                    .set_session_token(data.getToken(), data.getTokenrefresh());
        }


    }


    public String getCanal() {
        String    phone_model = Build.MODEL;
        String    phone_manufacturer = Build.MANUFACTURER;
        String    phone_AndroidVersion = getAndroidVersion();

        // Gives six pipe-separated fields: 0, manufacturer, model, Android, SDK level and release,
        // so a device with SDK 30 and release 11 ends in Android|30|11.
        String canal=   "0"+"|"+phone_manufacturer+"|"+phone_model+"|"+phone_AndroidVersion;
        return canal;
    }


    private String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;
        return "Android|" + sdkVersion + "|" + release;
    }


}
