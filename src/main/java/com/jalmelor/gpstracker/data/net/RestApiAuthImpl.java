/*
 * Wraps two authentication REST calls in RxJava Observables that check connectivity with Utils
 * before any request and turn every failure into an emitter error. api_authEntityLogin POSTs the
 * login body inside a {"canal":"Android","data":...} envelope, parses an HTTP 200 reply with the
 * shared ResultsEntityJsonMapper and re-parses its data into a Gson JsonObject. api_ValidateUser
 * GETs with an iduser query parameter and an authorization header, and ResultsResponse decides
 * success or error. The context and mapper are set once in the constructor and reused by every
 * call.
 */
package com.jalmelor.gpstracker.data.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmelor.gpstracker.data.entity.AuthEntity;
import com.jalmelor.gpstracker.data.entity.HeadAuthorizeEntity;
import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;
import com.jalmelor.gpstracker.data.entity.ResultsResponse;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityJsonMapper;
import com.jalmelor.gpstracker.data.exception.AppException;
import com.jalmelor.gpstracker.data.exception.DataNotFoundException;
import com.jalmelor.gpstracker.data.exception.NetworkConnectionException;
import com.jalmelor.gpstracker.data.exception.ResponseException;
import com.jalmelor.gpstracker.data.net.irest.IRestApiAuth;
import com.jalmelor.gpstracker.data.net.utils.RequestMetodo;
import com.jalmelor.gpstracker.data.net.utils.StatusResponse;
import com.jalmelor.gpstracker.data.net.utils.UrlApi;
import com.jalmelor.gpstracker.data.net.utils.Utils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RestApiAuthImpl  implements IRestApiAuth{


    private final static String TAG = "RestApiAuthImpl";
    /**
     * Used for the connectivity check and handed to ApiConnection with each request.
     */
    private final Context context;
    private final ResultsEntityJsonMapper resultsEntityJsonMapper;


    /**
     * Fails fast if either dependency is null, so the subscribe lambdas can use both without
     * checks.
     */
    public RestApiAuthImpl(Context context, ResultsEntityJsonMapper resultsEntityJsonMapper) {
        if ((context == null) || (resultsEntityJsonMapper == null)) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
        this.resultsEntityJsonMapper = resultsEntityJsonMapper;
    }


    @Override
    public Observable<ResultsEntity> api_authEntityLogin(final RequestAppEntity requestAppEntity) {
        // The request runs only when the Observable is subscribed and is synchronous, so the
        // subscribing thread blocks until the reply arrives.
        return Observable.create(emitter -> {
            if (Utils.isThereInternetConnection(context)) {
                try {
                    Response httpresponse= POST_AuthLogin(requestAppEntity);

                    String response = null;
                    // Only HTTP 200 has its body parsed; every other status ends up in the default
                    // branch.
                    switch (httpresponse.code()) {
                        case 200:

                            // OkHttp lets a response body be read only once, so the text is kept
                            // in a local and reused from here on.
                            response = httpresponse.body().string();
                            if (response != null) {
                                Log.i(TAG, "Response==> " + response);
                                // Turns the raw JSON text into a ResultsEntity whose code, message
                                // and data drive the branches below.
                                ResultsEntity resultsEntity = resultsEntityJsonMapper.transformResulstEntity(response);
                                Log.i(TAG, "Result==> " + resultsEntity.toString());

                                // Code 0 with non-empty data is the success case; data is turned
                                // into text and parsed again, so text such as {"id":5} becomes a
                                // JsonObject that callers can query by key.
                                if (resultsEntity.getCode() == 0 && resultsEntity.getData() != null &&
                                        resultsEntity.getData().toString().length() > 0) {
                                    //Recuperar el string que tiene formato de objeto json y convertirlo a objeto json
                                    JsonParser parser = new JsonParser();
                                    JsonElement jsonElement = parser.parse(resultsEntity.getData().toString());
                                    if (jsonElement.isJsonObject()) {
                                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                                        resultsEntity.setData(jsonObject);
                                    } else {
                                        resultsEntity.setData("");
                                        emitter.onError(new ResponseException(
                                                new Throwable("Sucedio un problema al autenticarse, intente luego!")));
                                    }
                                    emitter.onNext(resultsEntity);
                                    Log.i(TAG, "Ejecución correcto!");
                                    emitter.onComplete();
                                } else if (resultsEntity.getCode() == 0 &&
                                        (resultsEntity.getData() == null || resultsEntity.getData().toString().length() == 0)) {
                                    Log.i(TAG, " emitter.onError(new DataNotFoundException());");
                                    emitter.onError(new DataNotFoundException());
                                } else {
                                    Log.i(TAG, " emitter.onError(new ResponseException(new Throwable(resultsEntity.getMessage())))");
                                    // A nonzero code carries the server's own message in a
                                    // ResponseException.
                                    emitter.onError(new ResponseException(new Throwable(resultsEntity.getMessage())));
                                }
                            } else {
                                Log.i(TAG, " emitter.onError(new AppException())");
                                emitter.onError(new AppException());
                            }
                            break;
                        default:
                            // The body is not read on this path, so closing it frees the
                            // connection.
                            httpresponse.close();
                            Log.i(TAG, " emitter.onError(new ResponseException());");
                            emitter.onError(new ResponseException());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i(TAG, " emitter.onError(new AppException(e.getCause()));");
                    Log.e(TAG, e.toString());
                    // Utils.getError maps any thrown exception, whether from I/O, JSON parsing or
                    // the mapper, to the error that subscribers receive.
                    emitter.onError(Utils.getError(e));
                }
            } else {
                Log.i(TAG, " emitter.onError(new NetworkConnectionException());");
                // Without connectivity no request is made and subscribers get
                // NetworkConnectionException at once.
                emitter.onError(new NetworkConnectionException());
            }
        });
    }

    @Override
    public Observable<ResultsEntity> api_ValidateUser(RequestAppEntity requestAppEntity) {
        return Observable.create(emitter -> {
            if (Utils.isThereInternetConnection(context)) {
                try {
                    // Status handling is delegated to ResultsResponse, which reads the reply with
                    // the same mapper and records either a result entity or an error.
                    Response httpresponse= GETValidaUser(requestAppEntity);
                    ResultsResponse resultsResponse = new ResultsResponse();
                    resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);

                    Log.i(TAG, "Status :" + resultsResponse.getCode());
                    // Only SUCCESS emits a value followed by completion; every other status emits
                    // the error that ResultsResponse recorded.
                    if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                        Log.i(TAG, "Proceso OK");
                        emitter.onNext(resultsResponse.getResultsEntity());
                        emitter.onComplete();
                    } else {
                        Log.i(TAG, "Proceso ERROR");
                        emitter.onError(resultsResponse.getResultError());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                    emitter.onError(Utils.getError(e));
                }
            } else {
                emitter.onError(new NetworkConnectionException());
            }
        });
    }




    // Metodos

    /**
     * Metodo POST para AuthLogin
     *
     * @param requestAppEntity
     * @return
     * @throws IOException
     * @throws JSONException
     */
    private Response POST_AuthLogin(RequestAppEntity requestAppEntity) throws IOException, JSONException {
        // jobject is the envelope that is sent, for example {"canal":"Android","data":{...login
        // fields...}}.
        JSONObject jobject = new JSONObject();
        Gson gson = new Gson();

        // Convertir objeto entity a json object

        String jsonData = requestAppEntity.getBody().toString();
        // The body's string form must be JSON object text, or a JSONException is thrown and
        // reaches the caller's catch block.
        JSONObject jobjLogin = new JSONObject(jsonData);

        Log.i(TAG, "POST_AuthLogin==> ");

        Log.i(TAG, "Response==> ");
        AuthEntity authEntity = gson.fromJson(jsonData, AuthEntity.class);

        String body = gson.toJson(authEntity);

        jobject.put("canal", "Android");
        jobject.put("data", jobjLogin);

        String url = UrlApi.API_URL_AUTH_POST_LOGIN;

        Log.i(TAG, url);

        // Sent as a JSON POST with no authorization header, and the call waits synchronously for
        // the reply.
        return ApiConnection.createPOST(url, jobject, RequestMetodo.POST_JSON, null, context).requestSyncCall();
    }


    /**
     * Metodo GET para ValidaUser
     *
     * @param requestAppEntity
     * @return
     * @throws IOException
     */
    private Response GETValidaUser(RequestAppEntity requestAppEntity) throws IOException {
        // Holds the query parameters that are passed to Utils.buildURI.
        Map queryParams = new HashMap<>();
        Gson gson = new Gson();

        // The header's string form must be JSON that Gson can map to HeadAuthorizeEntity, and the
        // result is sent as the request's authorization data.
        HeadAuthorizeEntity headAuthorizeEntity = gson.fromJson(requestAppEntity.getHeader().toString(), HeadAuthorizeEntity.class);
        // The body must be a Map, or the cast throws ClassCastException, which the caller turns
        // into an emitter error.
        Map map = (Map) requestAppEntity.getBody();

        // The body key idusuario is sent under the name iduser, so a body with idusuario=7 yields
        // the query parameter iduser=7.
        queryParams.put("iduser", map.get("idusuario"));
        String endpoint = Utils.buildURI(UrlApi.API_URL_AUTH_GET_VALIDAUSER, queryParams);
        Log.i(TAG, endpoint);
        // Unlike the login POST, this GET carries the authorization header, and it also waits
        // synchronously for the reply.
        return ApiConnection.createGET(endpoint, RequestMetodo.GET, headAuthorizeEntity, context).requestSyncCall();
    }
}
