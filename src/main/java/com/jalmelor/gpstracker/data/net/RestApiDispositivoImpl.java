/*
 * Implements the device REST calls of IRestDispositivo, each returned as an RxJava Observable of
 * ResultsEntity. Most public api_ methods wrap one private builder that pulls values out of the
 * RequestAppEntity body map, shapes them into a JSON object, a query map or a form map, and sends
 * the request through ApiConnection, waiting for its Response. That Response is turned into a
 * ResultsResponse with the shared ResultsEntityJsonMapper, and its status picks between onNext
 * plus onComplete and onError. Nothing is sent until subscription, and each new subscription
 * repeats the connectivity check and the request. api_dispositivoall chains two requests and can
 * emit two items.
 */
package com.jalmelor.gpstracker.data.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalmelor.gpstracker.data.entity.HeadAuthorizeEntity;
import com.jalmelor.gpstracker.data.entity.RequestAppEntity;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;
import com.jalmelor.gpstracker.data.entity.ResultsResponse;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityJsonMapper;
import com.jalmelor.gpstracker.data.exception.NetworkConnectionException;
import com.jalmelor.gpstracker.data.net.irest.IRestDispositivo;
import com.jalmelor.gpstracker.data.net.utils.RequestMetodo;
import com.jalmelor.gpstracker.data.net.utils.StatusResponse;
import com.jalmelor.gpstracker.data.net.utils.UrlApi;
import com.jalmelor.gpstracker.data.net.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link IRestDispositivo} implementation for retrieving endpoints API operations.
 *
 */
public class RestApiDispositivoImpl implements IRestDispositivo {

    /**
     * Used both for the connectivity check in every subscribe and as an argument to every
     * ApiConnection request.
     */
    private final Context context;
    private static final String TAG = "RestApiDispositivoImpl";
    /**
     * One mapper instance is shared by every call and passed to each ResultsResponse to turn the
     * HTTP body into a ResultsEntity.
     */
    private final ResultsEntityJsonMapper resultsEntityJsonMapper;
    private ResultsEntity resultsEntity = new ResultsEntity();

    /**
     * Constructor of the class {@link RestApiDispositivoImpl}.
     *
     * @param context             {@link Context}.
     * @param resultsEntityJsonMapper {@link ResultsEntityJsonMapper}.
     */
    public RestApiDispositivoImpl(Context context, ResultsEntityJsonMapper resultsEntityJsonMapper) {
        // Both dependencies are used on every request path, so they are rejected here rather than
        // failing later inside a subscription.
        if (context == null || resultsEntityJsonMapper == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        this.context = context;
        this.resultsEntityJsonMapper = resultsEntityJsonMapper;
    }

    /**
     * Envia un comando al tracker.
     */
    private Response POSTEjecutacmd(RequestAppEntity requestAppEntity) throws IOException, JSONException {
        // Builds an authorized JSON POST to the send-command URL and returns the Response; it is
        // called inside api_sendcmd's subscribe, so it runs on the subscribing thread.
        Gson gson = new Gson();
        JSONObject body = new JSONObject();
        JSONObject bodyparams = new JSONObject();
        // The header object's toString() must yield JSON that Gson can map to HeadAuthorizeEntity;
        // a syntax error or a null header throws, and the caller's catch turns that into onError.
        HeadAuthorizeEntity headAuthorizeEntity = gson.fromJson(requestAppEntity.getHeader().toString(), HeadAuthorizeEntity.class);
        // Unchecked cast: the body must be a Map, otherwise a ClassCastException is thrown and
        // reported through the caller's catch block.
        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();

        // A key absent from the map gives null, and org.json's put with a null value removes the
        // mapping, so that field is simply left out of "data".
        bodyparams.put("idcontrato", patamEntity.get("idcontrato"));
        bodyparams.put("opcion", patamEntity.get("opcion"));
        bodyparams.put("usuario", patamEntity.get("usuario"));
        bodyparams.put("claveseg", patamEntity.get("claveseg"));

        // The resulting payload has the shape
        // {"canal":"Android","data":{"idcontrato":…,"opcion":…,"usuario":…,"claveseg":…}}.
        body.put("canal", "Android");
        body.put("data", bodyparams);

        /*Enviando Orden al Tracker */
        String str_url = UrlApi.API_URL_DISPOSITIVO_POST_SENDCMD;
        Log.i(TAG, str_url);
        // Unlike the old-platform calls, this one passes the parsed authorization header along
        // with the POST_JSON mode.
        return ApiConnection.createPOST(str_url, body, RequestMetodo.POST_JSON, headAuthorizeEntity, context).requestSyncCall();
    }

    /**
     * Envia un comando al tracker por el endpoint local.
     */
    private Response POSTEjecutacmdlocal(RequestAppEntity requestAppEntity) throws IOException, JSONException {
        // Same payload and header handling as POSTEjecutacmd; only the target URL constant
        // differs, so changes to the command payload need to be made in both methods.
        Gson gson = new Gson();
        JSONObject body = new JSONObject();
        JSONObject bodyparams = new JSONObject();
        HeadAuthorizeEntity headAuthorizeEntity = gson.fromJson(requestAppEntity.getHeader().toString(), HeadAuthorizeEntity.class);
        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();

        bodyparams.put("idcontrato", patamEntity.get("idcontrato"));
        bodyparams.put("opcion", patamEntity.get("opcion"));
        bodyparams.put("usuario", patamEntity.get("usuario"));
        bodyparams.put("claveseg", patamEntity.get("claveseg"));

        body.put("canal", "Android");
        body.put("data", bodyparams);

        /*Enviando Orden al Tracker */
        String str_url = UrlApi.API_URL_DISPOSITIVO_POST_SENDCMD_LOCAL;
        Log.i(TAG, str_url);
        // Sent to the local send-command URL with the same POST_JSON mode and authorization header
        // as the non-local variant.
        return ApiConnection.createPOST(str_url, body, RequestMetodo.POST_JSON, headAuthorizeEntity, context).requestSyncCall();
    }

    /**
     * Builds an authorized GET for the device list, passing idempresa and idcliente from the body
     * map as parameters of the URL.
     */
    private Response GETlistar(RequestAppEntity requestAppEntity) throws IOException {
        // Raw HashMap, so any value type from the body map is accepted; missing keys are stored
        // with a null value.
        HashMap parameters = new HashMap<>();

        Gson gson = new Gson();
        HeadAuthorizeEntity headAuthorizeEntity = gson.fromJson(requestAppEntity.getHeader().toString(), HeadAuthorizeEntity.class);
        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();
        parameters.put("idempresa", patamEntity.get("idempresa"));
        parameters.put("idcliente", patamEntity.get("idcliente"));

        // Utils.buildURI merges the parameter map into the list endpoint; the resulting full URI
        // is what gets logged and requested.
        String url_uri = Utils.buildURI(UrlApi.API_URL_DISPOSITIVO_GET_LISTA, parameters);
        Log.i(TAG, url_uri);

        // GET requests carry no body; everything the server needs travels in the URI built above
        // plus the header.
        return ApiConnection.createGET(url_uri, RequestMetodo.GET, headAuthorizeEntity, context).requestSyncCall();
    }

    /**
     * Builds an authorized GET for the command history of one contract, identified by the
     * idcontrato value in the body map.
     */
    private Response GEThistorycmd(RequestAppEntity requestAppEntity) throws IOException {
        HashMap parameters = new HashMap<>();

        Gson gson = new Gson();
        HeadAuthorizeEntity headAuthorizeEntity = gson.fromJson(requestAppEntity.getHeader().toString(), HeadAuthorizeEntity.class);

        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();
        // Only idcontrato is read; any other keys in the body map are ignored for this request.
        parameters.put("idcontrato", patamEntity.get("idcontrato"));

        String url_uri = Utils.buildURI(UrlApi.API_URL_DISPOSITIVO_GET_HISTORYCMD, parameters);
        Log.i(TAG, url_uri);

        return ApiConnection.createGET(url_uri, RequestMetodo.GET, headAuthorizeEntity, context).requestSyncCall();
    }

    /**
     * Builds an unauthenticated form-style POST to the old-platform tracker URL asking for the
     * last position of one tracker.
     */
    private Response POSTTrackerOld(RequestAppEntity requestAppEntity) throws IOException {
        HashMap<String, Object> body = new HashMap<String, Object>();

        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();
        body.put("idtracker", patamEntity.get("idtracker"));
        body.put("company", patamEntity.get("company"));
        // The action is fixed by this method, so callers cannot change it through the body map.
        body.put("action", "last_position");

        String str_url = UrlApi.API_URL_DISPOSITIVO_TRACKEROLD;
        Log.i(TAG, str_url);

        // A null header means no HeadAuthorizeEntity is supplied; the old platform is called with
        // only the map fields.
        return ApiConnection.createPOST(str_url, body, RequestMetodo.POST_MAP, null, context).requestSyncCall();
    }

    /**
     * Builds an unauthenticated POST_MAP request for a device's history on the old platform.
     */
    private Response POSTHistoryOld(RequestAppEntity requestAppEntity) throws IOException {
        HashMap<String, Object> body = new HashMap<String, Object>();

        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();
        body.put("device", patamEntity.get("device"));
        // The caller's "fecha" value is sent under the name "start_date", so the body map must use
        // the key "fecha".
        body.put("start_date", patamEntity.get("fecha"));

        String str_url = UrlApi.API_URL_DISPOSITIVO_HISTORYOLD;
        Log.i(TAG, str_url);
        return ApiConnection.createPOST(str_url, body, RequestMetodo.POST_MAP, null, context).requestSyncCall();
    }

    /**
     * Requests the new-platform tracker URL with no authorization header; the caller's body map
     * must hold the signed fields the new platform expects (app id, user, timestamp, random value,
     * signature and token).
     */
    private Response POSTTrackerNew(RequestAppEntity requestAppEntity) throws IOException {
        HashMap<String, Object> body = new HashMap<String, Object>();

        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();
        body.put("strAppID", patamEntity.get("strAppID"));
        body.put("strUser", patamEntity.get("strUser"));
        body.put("nTimeStamp", patamEntity.get("nTimeStamp"));
        body.put("strRandom", patamEntity.get("strRandom"));
        body.put("strSign", patamEntity.get("strSign"));
        body.put("strToken", patamEntity.get("strToken"));

        String str_url = UrlApi.API_URL_DISPOSITIVO_TRACKERNEW;
        Log.i(TAG, str_url);

        // The map handed to createPOST is the caller's body map as received, sent in POST_MAP
        // mode.
        return ApiConnection.createPOST(str_url, patamEntity, RequestMetodo.POST_MAP, null, context).requestSyncCall();
    }

    /**
     * Same URL, header handling and sent map as POSTTrackerNew; it is the first of the two
     * requests made by api_dispositivoall.
     */
    private Response POSTDispositivoAll_New(RequestAppEntity requestAppEntity) throws IOException {
        HashMap<String, Object> body = new HashMap<String, Object>();

        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();
        body.put("strAppID", patamEntity.get("strAppID"));
        body.put("strUser", patamEntity.get("strUser"));
        body.put("nTimeStamp", patamEntity.get("nTimeStamp"));
        body.put("strRandom", patamEntity.get("strRandom"));
        body.put("strSign", patamEntity.get("strSign"));
        body.put("strToken", patamEntity.get("strToken"));

        String str_url = UrlApi.API_URL_DISPOSITIVO_TRACKERNEW;
        Log.i(TAG, str_url);

        return ApiConnection.createPOST(str_url, patamEntity, RequestMetodo.POST_MAP, null, context).requestSyncCall();
    }

    /**
     * Second request of api_dispositivoall, aimed at the old-platform tracker URL; unlike
     * POSTTrackerOld, the action value is taken from the caller instead of being fixed.
     */
    private Response POSTDispositivoAll_Old(RequestAppEntity requestAppEntity) throws IOException {
        HashMap<String, Object> body = new HashMap<String, Object>();

        Map<String, Object> patamEntity = (Map<String, Object>) requestAppEntity.getBody();

        body.put("action", patamEntity.get("action"));
        body.put("company", patamEntity.get("company"));

        String str_url = UrlApi.API_URL_DISPOSITIVO_TRACKEROLD;
        Log.i(TAG, str_url);
        // Because api_dispositivoall passes the same RequestAppEntity to both requests, that
        // single map has to carry the fields for both platforms.
        return ApiConnection.createPOST(str_url, patamEntity, RequestMetodo.POST_MAP, null, context).requestSyncCall();
    }

    /**
     * Returns a cold Observable: each subscription checks connectivity, runs GETlistar, and emits
     * exactly one ResultsEntity followed by completion, or ends with a single onError.
     */
    @Override
    public Observable<ResultsEntity> api_lista(final RequestAppEntity requestAppEntity) {
        return Observable.create(new ObservableOnSubscribe<ResultsEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ResultsEntity> subscriber) {
                // Checked before any request is built, so with no connection the subscriber gets a
                // NetworkConnectionException and no request is sent.
                if (Utils.isThereInternetConnection(context)) {
                    try {
                        // A blocking call on the subscribing thread, so subscribers are expected
                        // to pick a background scheduler.
                        Response httpresponse = GETlistar(requestAppEntity);
                        ResultsResponse resultsResponse = new ResultsResponse();
                        // ProccessWithData reads the HTTP response and fills code, status, entity
                        // and error on resultsResponse; the getters below are only meaningful
                        // after this call.
                        resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);
                        Log.i(TAG, "Status :" + resultsResponse.getCode());

                        // Any status other than SUCCESS is treated as failure, including ones that
                        // came back from the server with a body.
                        if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                            Log.i(TAG, "Proceso OK");
                            subscriber.onNext(resultsResponse.getResultsEntity());
                            subscriber.onComplete();
                        } else {
                            Log.i(TAG, "Proceso ERROR");
                            // The error object is the one prepared by ProccessWithData, so
                            // server-side failures reach the subscriber as that error rather than
                            // as an exception from this class.
                            subscriber.onError(resultsResponse.getResultError());
                        }

                    } catch (Exception e) {
                        // Catches everything thrown above, including I/O, JSON, Gson and cast
                        // failures; Utils.getError converts it into the Throwable handed to
                        // onError.
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        subscriber.onError(Utils.getError(e));
                    }
                } else {
                    // The single failure path that never touches the network.
                    subscriber.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Same subscribe pattern as api_lista, running GEThistorycmd to fetch one contract's command
     * history.
     */
    @Override
    public Observable<ResultsEntity> api_historycmd(final RequestAppEntity requestAppEntity) {
        return Observable.create(new ObservableOnSubscribe<ResultsEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ResultsEntity> subscriber) {
                if (Utils.isThereInternetConnection(context)) {
                    try {
                        // Blocking request built from idcontrato; failures follow the same catch
                        // path as api_lista.
                        Response httpresponse = GEThistorycmd(requestAppEntity);
                        ResultsResponse resultsResponse = new ResultsResponse();
                        resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);
                        Log.i(TAG, "Status :" + resultsResponse.getCode());

                        if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                            Log.i(TAG, "Proceso OK");
                            subscriber.onNext(resultsResponse.getResultsEntity());
                            subscriber.onComplete();
                        } else {
                            Log.i(TAG, "Proceso ERROR");
                            subscriber.onError(resultsResponse.getResultError());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        subscriber.onError(Utils.getError(e));
                    }
                } else {
                    subscriber.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Same subscribe pattern as api_lista, sending a command through POSTEjecutacmd and emitting
     * the server's result.
     */
    @Override
    public Observable<ResultsEntity> api_sendcmd(final RequestAppEntity requestAppEntity) {
        return Observable.create(new ObservableOnSubscribe<ResultsEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ResultsEntity> subscriber) {
                if (Utils.isThereInternetConnection(context)) {
                    try {
                        // Each subscription sends the command again, so resubscribing or retrying
                        // repeats the command on the server.
                        Response httpresponse = POSTEjecutacmd(requestAppEntity);
                        ResultsResponse resultsResponse = new ResultsResponse();
                        resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);
                        Log.i(TAG, "Status :" + resultsResponse.getCode());

                        if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                            Log.i(TAG, "Proceso OK");
                            subscriber.onNext(resultsResponse.getResultsEntity());
                            subscriber.onComplete();
                        } else {
                            Log.i(TAG, "Proceso ERROR");
                            subscriber.onError(resultsResponse.getResultError());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        subscriber.onError(Utils.getError(e));
                    }
                } else {
                    subscriber.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Same as api_sendcmd except that POSTEjecutacmdlocal targets the local send-command URL.
     */
    @Override
    public Observable<ResultsEntity> api_sendcmdlocal(final RequestAppEntity requestAppEntity) {
        return Observable.create(new ObservableOnSubscribe<ResultsEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ResultsEntity> subscriber) {
                if (Utils.isThereInternetConnection(context)) {
                    try {
                        // As with api_sendcmd, every subscription repeats the command request.
                        Response httpresponse = POSTEjecutacmdlocal(requestAppEntity);
                        ResultsResponse resultsResponse = new ResultsResponse();
                        resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);
                        Log.i(TAG, "Status :" + resultsResponse.getCode());

                        if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                            Log.i(TAG, "Proceso OK");
                            subscriber.onNext(resultsResponse.getResultsEntity());
                            subscriber.onComplete();
                        } else {
                            Log.i(TAG, "Proceso ERROR");
                            subscriber.onError(resultsResponse.getResultError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        subscriber.onError(Utils.getError(e));
                    }
                } else {
                    subscriber.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Same subscribe pattern, running POSTTrackerOld to get one tracker's last position from the
     * old platform.
     */
    @Override
    public Observable<ResultsEntity> api_trackerold(final RequestAppEntity requestAppEntity) {
        return Observable.create(new ObservableOnSubscribe<ResultsEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ResultsEntity> subscriber) {
                if (Utils.isThereInternetConnection(context)) {
                    try {
                        // No authorization header is involved, so only the body map fields reach
                        // the server.
                        Response httpresponse = POSTTrackerOld(requestAppEntity);
                        ResultsResponse resultsResponse = new ResultsResponse();
                        resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);
                        Log.i(TAG, "Status :" + resultsResponse.getCode());
                        if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                            Log.i(TAG, "Proceso OK");
                            subscriber.onNext(resultsResponse.getResultsEntity());
                            subscriber.onComplete();
                        } else {
                            Log.i(TAG, "Proceso ERROR");
                            subscriber.onError(resultsResponse.getResultError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        subscriber.onError(Utils.getError(e));
                    }
                } else {
                    subscriber.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Same subscribe pattern, running POSTTrackerNew against the new platform.
     */
    @Override
    public Observable<ResultsEntity> api_trackernew(final RequestAppEntity requestAppEntity) {
        return Observable.create(new ObservableOnSubscribe<ResultsEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ResultsEntity> subscriber) {
                if (Utils.isThereInternetConnection(context)) {
                    try {
                        // The body map is sent as received, so its signed fields must already be
                        // computed by the caller.
                        Response httpresponse = POSTTrackerNew(requestAppEntity);
                        ResultsResponse resultsResponse = new ResultsResponse();
                        resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);
                        Log.i(TAG, "Status :" + resultsResponse.getCode());
                        if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                            Log.i(TAG, "Proceso OK");
                            subscriber.onNext(resultsResponse.getResultsEntity());
                            subscriber.onComplete();
                        } else {
                            Log.i(TAG, "Proceso ERROR");
                            subscriber.onError(resultsResponse.getResultError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        subscriber.onError(Utils.getError(e));
                    }
                } else {
                    subscriber.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Same subscribe pattern, running POSTHistoryOld to get a device's history from the old
     * platform.
     */
    @Override
    public Observable<ResultsEntity> api_historyrold(final RequestAppEntity requestAppEntity) {
        return Observable.create(new ObservableOnSubscribe<ResultsEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ResultsEntity> subscriber) {
                if (Utils.isThereInternetConnection(context)) {
                    try {
                        // The body map must hold "device" and "fecha" for this request.
                        Response httpresponse = POSTHistoryOld(requestAppEntity);
                        ResultsResponse resultsResponse = new ResultsResponse();
                        resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);
                        Log.i(TAG, "Status :" + resultsResponse.getCode());
                        if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                            Log.i(TAG, "Proceso OK");
                            subscriber.onNext(resultsResponse.getResultsEntity());
                            subscriber.onComplete();
                        } else {
                            Log.i(TAG, "Proceso ERROR");
                            subscriber.onError(resultsResponse.getResultError());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        subscriber.onError(Utils.getError(e));
                    }
                } else {
                    subscriber.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Queries both platforms in order and may emit two ResultsEntity items, tagged with id 1 for
     * the new platform and id 2 for the old one, so subscribers must handle more than one onNext.
     */
    @Override
    public Observable<ResultsEntity> api_dispositivoall(final RequestAppEntity requestAppEntity) {
        return Observable.create(new ObservableOnSubscribe<ResultsEntity>() {
            @Override
            public void subscribe(ObservableEmitter<ResultsEntity> subscriber) {
                // The connectivity check covers both requests; there is no second check before the
                // old-platform call.
                if (Utils.isThereInternetConnection(context)) {
                    try {
                        // The new-platform request always goes first; its outcome decides whether
                        // the old platform is queried at all.
                        Response httpresponse = POSTDispositivoAll_New(requestAppEntity);
                        ResultsResponse resultsResponse = new ResultsResponse();
                        resultsResponse.ProccessWithData(httpresponse, resultsEntityJsonMapper);
                        Log.i(TAG, "Status :" + resultsResponse.getCode());
                        if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                            Log.i(TAG, "Proceso OK - SinoTracker");
                            // The id is set on the emitted entity so a subscriber can tell which
                            // platform each item came from.
                            resultsResponse.getResultsEntity().setId(1);
                            // Emitted before the second request, so the new-platform result
                            // reaches the subscriber even if the old-platform call is slow.
                            subscriber.onNext(resultsResponse.getResultsEntity());

                            /*obteniendo dispositivos de la Antigua Plataforma*/
                            Response httpresponseold = POSTDispositivoAll_Old(requestAppEntity);
                            // This replaces the local's reference. After this point
                            // resultsResponse holds only the old-platform response.
                            resultsResponse = new ResultsResponse();
                            // Parsed with the same shared mapper, so both emitted items use the
                            // same entity type.
                            resultsResponse.ProccessWithData(httpresponseold, resultsEntityJsonMapper);

                            // Only the old platform's own status is checked here; the earlier
                            // success is no longer in resultsResponse.
                            if (resultsResponse.getStatusResponse() == StatusResponse.SUCCESS) {
                                Log.i(TAG, "Proceso OK - Plataforma Antigua");
                                // Example: with both platforms succeeding the subscriber sees
                                // onNext(id 1), onNext(id 2), then onComplete.
                                resultsResponse.getResultsEntity().setId(2);
                                subscriber.onNext(resultsResponse.getResultsEntity());
                                subscriber.onComplete();
                            } else {
                                // A failed old-platform status is not reported as an error: the
                                // stream completes with only the id 1 item emitted.
                                subscriber.onComplete();
                            }
                        } else {
                            Log.i(TAG, "Proceso ERROR");
                            // When the new platform fails, the old platform is never queried and
                            // nothing is emitted before the error.
                            subscriber.onError(resultsResponse.getResultError());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        // If POSTDispositivoAll_Old throws, control lands here after the id 1 item
                        // was already emitted, so the subscriber sees one onNext followed by
                        // onError.
                        subscriber.onError(Utils.getError(e));
                    }
                } else {
                    // With no connection neither platform is contacted and the stream ends with
                    // this error alone.
                    subscriber.onError(new NetworkConnectionException());
                }
            }
        });
    }
}
