/*
 * Builds requests for device positions and engine commands, runs them through InteracteDispositivo
 * and turns the answers into VehiculoModel lists for the map view. Old-platform requests are plain
 * maps keyed by IMEI and company. New-platform requests are signed by paramsPlataformaNueva with
 * the session's user and token. Each request that is sent shows loading first and hides it in
 * onError or onComplete. The helpers request, paramsPlataformaNueva and vehiculo are
 * package-visible, and HistoryPresenter reuses them.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmelor.gpstracker.BuildConfig;
import com.jalmelor.gpstracker.domain.exception.DefaultErrorBundle;
import com.jalmelor.gpstracker.domain.interactor.InteracteDispositivo;
import com.jalmelor.gpstracker.domain.models.Results;
import com.jalmelor.gpstracker.view.mapper.FormatoTrackerOldModelJsonMapper;
import com.jalmelor.gpstracker.view.mapper.RequestAppModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.ResultsModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.TrackerModelDataMapper;
import com.jalmelor.gpstracker.view.mapper.TrackerModelFromJsonDataMapper;
import com.jalmelor.gpstracker.view.model.DispositivoModel;
import com.jalmelor.gpstracker.view.model.FormatoTrackerOldModel;
import com.jalmelor.gpstracker.view.model.RequestAppModel;
import com.jalmelor.gpstracker.view.model.ResultsModel;
import com.jalmelor.gpstracker.view.model.TrackerModel;
import com.jalmelor.gpstracker.view.model.VehiculoModel;
import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;
import com.jalmelor.gpstracker.view.util.Generico;
import com.jalmelor.gpstracker.view.util.UtilMD5;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

/**
 * Presenter of the live map: the last position of one device or of all of them, read from the
 * device's GPS platform, and the engine on/off command that the backend turns into an SMS text.
 */
public class TrackerPresenter extends Presenter<TrackerPresenter.View> {

    private static final String TAG = "TrackerPresenter";
    /**
     * Cmd values of new-platform requests: one device's last position, several devices' last
     * positions, and a route history.
     */
    static final String CMD_LAST_POSITION = "lastposition";
    static final String CMD_LAST_POSITIONS = "lastpositions";
    static final String CMD_TRACK = "track";
    /**
     * Sent as "action" with the combined all-devices request.
     */
    static final String ACTION_ALL_POSITIONS = "all_positions";

    public interface View extends Presenter.View {
        void onShowTracker(List<VehiculoModel> vehiculoModelList);
        void onError(String message);
        void onSuccessCmd();
        void onSuccessCmdLocal(String sOpcion, String sCommand, String sNroSim);
        void onFailCmd(String sMensaje);
    }

    private final InteracteDispositivo interacteDispositivo;
    private final Context context;
    private final ResultsModelDataMapper mapper;
    private final RequestAppModelDataMapper requestAppModelDataMapper;
    private final FormatoTrackerOldModelJsonMapper formatoTrackerOldModelJsonMapper = new FormatoTrackerOldModelJsonMapper();
    private final TrackerModelDataMapper trackerModelDataMapper = new TrackerModelDataMapper();
    private final TrackerModelFromJsonDataMapper trackerModelFromJsonDataMapper = new TrackerModelFromJsonDataMapper();

    @Inject
    public TrackerPresenter(Context applicationContext,
                            InteracteDispositivo interacteDispositivo,
                            ResultsModelDataMapper mapper,
                            RequestAppModelDataMapper requestAppModelDataMapper) {
        this.interacteDispositivo = interacteDispositivo;
        this.context = applicationContext;
        this.mapper = mapper;
        this.requestAppModelDataMapper = requestAppModelDataMapper;
    }

    /**
     * Signed request of the new platform (SINOTRACK): strSign is the MD5 of time stamp, random
     * and user, and Cmd names what is asked for.
     */
    static Map<String, Object> paramsPlataformaNueva(String strUser, String strToken, String sCmd) {
        Map<String, Object> parameters = new HashMap<>();
        // Seconds since the epoch, as text.
        String nTimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // A number from 0 to 999999, as text, so two calls in the same second still sign different
        // text.
        String strRandom = String.valueOf(new Random().nextInt(1000000));
        // The app's package id from the build.
        parameters.put("strAppID", BuildConfig.APPLICATION_ID);
        parameters.put("strUser", strUser);
        parameters.put("nTimeStamp", nTimeStamp);
        parameters.put("strRandom", strRandom);
        // The three texts are joined with no separator before hashing: time stamp "100", random
        // "42" and user "u1" hash "10042u1".
        parameters.put("strSign", UtilMD5.hash(nTimeStamp + strRandom + strUser));
        parameters.put("strToken", strToken);
        parameters.put("Cmd", sCmd);
        return parameters;
    }

    /**
     * Sets only the body; the header stays null, so these requests carry no session header.
     */
    static RequestAppModel request(Map<String, Object> parameters) {
        RequestAppModel requestAppModel = new RequestAppModel();
        requestAppModel.setBody(parameters);
        return requestAppModel;
    }

    /**
     * Last position of one device from its platform, handed to the view as a list of one. A
     * device without a stored position hands nothing over.
     */
    public void SearchTracker(final DispositivoModel dispositivoModel) {
        InteracteDispositivo.Params params;
        // The session is read again on each call, so a stored token change applies to the next
        // search.
        LoginResponse session = getLoginResponse(context);
        if (dispositivoModel.getIdplataformagps() == Generico.PLATAFORMA_ANTIGUA) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("idtracker", dispositivoModel.getImei());
            // The old platform is asked by IMEI within the session's company.
            parameters.put("company", session.getIdcompanyplatold());
            params = InteracteDispositivo.Params.TrackerGPS_Antiguo(requestAppModelDataMapper.map(request(parameters)));
        } else {
            Map<String, Object> parameters = paramsPlataformaNueva(session.getUsername(), session.getToken(), CMD_LAST_POSITION);
            parameters.put("Data", dispositivoModel.getImei());
            params = InteracteDispositivo.Params.TrackerGPS_Nuevo(requestAppModelDataMapper.map(request(parameters)));
        }

        getView().showLoading();
        interacteDispositivo.execute(new DisposableObserver<Results>() {
            @Override
            public void onNext(Results results) {
                ResultsModel resultsModel = mapper.reverseMap(results);
                // The data is read as text here for both platforms.
                String respuesta = resultsModel.getData().toString();
                Log.i(TAG, "Result Data: " + respuesta);
                TrackerModel trackerModel = null;
                if (dispositivoModel.getIdplataformagps() == Generico.PLATAFORMA_ANTIGUA) {
                    List<FormatoTrackerOldModel> positions = formatoTrackerOldModelJsonMapper.transformFormatoTrackerOldModelCollection(respuesta);
                    // Takes only the first position of the list; a null or empty list leaves
                    // trackerModel null.
                    if (positions != null && positions.size() > 0) {
                        trackerModel = trackerModelDataMapper.map(positions.get(0));
                    }
                } else {
                    // Each row replaces the last, so when the array has several rows the last one
                    // is shown.
                    for (JsonElement row : JsonParser.parseString(respuesta).getAsJsonArray()) {
                        trackerModel = trackerModelFromJsonDataMapper.map(row.getAsJsonArray());
                    }
                }
                // With no position, loading is still hidden in onComplete, but the view gets no
                // list.
                if (trackerModel != null) {
                    List<VehiculoModel> vehiculoModelList = new ArrayList<>();
                    vehiculoModelList.add(vehiculo(dispositivoModel, trackerModel));
                    getView().onShowTracker(vehiculoModelList);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                getShowErrorMessage(new DefaultErrorBundle((Exception) e), context);
            }

            @Override
            public void onComplete() {
                // Only hides loading; the position, if any, went to the view in onNext.
                getView().hideLoading();
            }
        }, params);
    }

    /**
     * Last positions of every device: the new platform answers first (id 1), then the old one
     * (id 2); each position is matched to its device and all go to the view in one call.
     */
    public void GetTrackerAll(final List<DispositivoModel> dispositivoModels) {
        // Joins the new-platform IMEIs with commas; devices A (new), B (old) and C (new) give
        // "A,C".
        StringBuilder imeis = new StringBuilder();
        for (DispositivoModel dispositivoModel : dispositivoModels) {
            if (dispositivoModel.getIdplataformagps() == Generico.PLATAFORMA_SINOTRACK) {
                imeis.append(imeis.length() > 0 ? "," : "").append(dispositivoModel.getImei());
            }
        }
        LoginResponse session = getLoginResponse(context);
        Map<String, Object> parameters = paramsPlataformaNueva(session.getUsername(), session.getToken(), CMD_LAST_POSITIONS);
        parameters.put("Data", imeis.toString());
        parameters.put("action", ACTION_ALL_POSITIONS);
        // Carries the old platform's company in the same request, so one call covers both
        // platforms.
        parameters.put("company", session.getIdcompanyplatold());

        // Collects positions from every emission, which arrive one per platform, and is handed
        // over in onComplete.
        final List<VehiculoModel> vehiculoModelList = new ArrayList<>();
        getView().showLoading();
        interacteDispositivo.execute(new DisposableObserver<Results>() {
            @Override
            public void onNext(Results results) {
                ResultsModel resultsModel = mapper.reverseMap(results);
                String respuesta = resultsModel.getData().toString();
                Log.i(TAG, "Result Data " + resultsModel.getId() + ": " + respuesta);
                // Id 1 is read as the new platform's array of rows, matched by getStrTEID. Any
                // other id is read as the old platform's list, matched by idtracker.
                if (resultsModel.getId() == 1) {
                    for (JsonElement row : JsonParser.parseString(respuesta).getAsJsonArray()) {
                        TrackerModel trackerModel = trackerModelFromJsonDataMapper.mapAll(row.getAsJsonArray());
                        addVehiculo(vehiculoModelList, dispositivoModels, Generico.PLATAFORMA_SINOTRACK, trackerModel.getStrTEID(), trackerModel);
                    }
                } else {
                    List<FormatoTrackerOldModel> positions = formatoTrackerOldModelJsonMapper.transformFormatoTrackerOldModelCollection(respuesta);
                    for (FormatoTrackerOldModel position : positions) {
                        addVehiculo(vehiculoModelList, dispositivoModels, Generico.PLATAFORMA_ANTIGUA, position.getIdtracker(), trackerModelDataMapper.map(position));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                getShowErrorMessage(new DefaultErrorBundle((Exception) e), context);
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
                // The view gets every matched position at once, after both answers have arrived.
                getView().onShowTracker(vehiculoModelList);
            }
        }, InteracteDispositivo.Params.TrackerGPSAll(requestAppModelDataMapper.map(request(parameters))));
    }

    /**
     * Adds one entry for each device whose platform and IMEI match. A position with no device is
     * dropped, and two devices with the same IMEI on one platform both get it.
     */
    private static void addVehiculo(List<VehiculoModel> vehiculoModelList, List<DispositivoModel> dispositivoModels,
                                    int iPlataforma, String sImei, TrackerModel trackerModel) {
        for (DispositivoModel dispositivoModel : dispositivoModels) {
            if (dispositivoModel.getIdplataformagps() == iPlataforma && sImei.equals(dispositivoModel.getImei())) {
                vehiculoModelList.add(vehiculo(dispositivoModel, trackerModel));
            }
        }
    }

    /**
     * Pairs a device with its position.
     */
    static VehiculoModel vehiculo(DispositivoModel dispositivoModel, TrackerModel trackerModel) {
        VehiculoModel vehiculoModel = new VehiculoModel();
        vehiculoModel.setDispositivoModel(dispositivoModel);
        vehiculoModel.setTrackerModel(trackerModel);
        return vehiculoModel;
    }

    /**
     * Engine on/off: the backend checks the security key, records the command and answers the
     * SMS text, which the view sends to the device's SIM.
     */
    public void SendCmdLocal(final DispositivoModel dispositivoModel, final String sOpcion, String sClave) {
        // Runs only when isHeadAuth holds. Otherwise nothing happens, with no loading shown and no
        // callback to the view.
        if (isHeadAuth(context)) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("idcontrato", dispositivoModel.getIdcontratos());
            parameters.put("opcion", sOpcion);
            parameters.put("usuario", getLoginResponse(context).getUsername());
            parameters.put("claveseg", sClave);
            RequestAppModel requestAppModel = request(parameters);
            // Unlike the platform requests, this one carries the session's auth as JSON text in
            // the header.
            requestAppModel.setHeader(new Gson().toJson(getHeadAuthPresenter()));

            getView().showLoading();
            interacteDispositivo.execute(new DisposableObserver<Results>() {
                @Override
                public void onNext(Results results) {
                    ResultsModel resultsModel = mapper.reverseMap(results);
                    // Stores the answer's token for every answer, whatever its code.
                    setTokenPresenter(resultsModel, context);
                    // Code 0 is success; any other code hands the backend's message to onFailCmd.
                    if (results.getCode() == 0) {
                        // The success data must be a JsonObject with a "comando" text. The view
                        // gets it with the option and the device's SIM number and sends it as an
                        // SMS.
                        JsonObject json = (JsonObject) resultsModel.getData();
                        getView().onSuccessCmdLocal(sOpcion, json.get("comando").getAsString(), dispositivoModel.getNrosim());
                    } else {
                        getView().onFailCmd(results.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    getView().hideLoading();
                    getShowErrorMessage(new DefaultErrorBundle((Exception) e), context);
                }

                @Override
                public void onComplete() {
                    // Only hides loading; success or failure reached the view in onNext.
                    getView().hideLoading();
                }
            }, InteracteDispositivo.Params.EjecutaCmdLocal(requestAppModelDataMapper.map(requestAppModel)));
        }
    }
}
