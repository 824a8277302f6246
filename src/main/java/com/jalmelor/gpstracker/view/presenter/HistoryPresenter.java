/*
 * Builds a history request for one device and one day. It runs the request through
 * InteracteDispositivo and turns the answer into VehiculoModels sorted by time. The old platform
 * is asked with IMEI and date. The new platform is asked with a signed track request and a start
 * and end time built from the date and the hours. Positions pile up in a list while onNext runs,
 * and the view gets the list only in onComplete, once loading is hidden.
 */
package com.jalmelor.gpstracker.view.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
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
import com.jalmelor.gpstracker.view.model.TrackerModel;
import com.jalmelor.gpstracker.view.model.VehiculoModel;
import com.jalmelor.gpstracker.view.model.payload.response.LoginResponse;
import com.jalmelor.gpstracker.view.util.Generico;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter of the route history: a device's positions of one day (of an hour range on the new
 * platform), in time order and with the map's sign, for the player of MapHistoryFragment.
 */
public class HistoryPresenter extends Presenter<HistoryPresenter.View> {

    private static final String TAG = "HistoryPresenter";
    /**
     * Pattern that Generico.ConvertFechaHora gets to read the date joined with an hour.
     */
    private static final String FORMATO_FECHAHORA = "yyyy-MM-dd HH:mm";

    public interface View extends Presenter.View {
        void onShowHistory(List<VehiculoModel> vehiculoModelList);
        void onError(String message);
    }

    private final InteracteDispositivo interacteDispositivo;
    private final Context context;
    private final ResultsModelDataMapper mapper;
    private final RequestAppModelDataMapper requestAppModelDataMapper;
    private final FormatoTrackerOldModelJsonMapper formatoTrackerOldModelJsonMapper = new FormatoTrackerOldModelJsonMapper();
    private final TrackerModelDataMapper trackerModelDataMapper = new TrackerModelDataMapper();
    private final TrackerModelFromJsonDataMapper trackerModelFromJsonDataMapper = new TrackerModelFromJsonDataMapper();

    @Inject
    public HistoryPresenter(Context applicationContext,
                            InteracteDispositivo interacteDispositivo,
                            ResultsModelDataMapper mapper,
                            RequestAppModelDataMapper requestAppModelDataMapper) {
        this.interacteDispositivo = interacteDispositivo;
        this.context = applicationContext;
        this.mapper = mapper;
        this.requestAppModelDataMapper = requestAppModelDataMapper;
    }

    /**
     * sFecha as the date picker writes it (2026-12-5), the hours as HH:mm; an empty hour stands
     * for the start or the end of the day. The old platform always answers the whole day.
     */
    public void HistoryTracker(final DispositivoModel dispositivoModel, String sFecha, String sHoraIni, String sHoraFin) {
        InteracteDispositivo.Params params;
        // The platform id picks both the request format and the use-case params, and later the
        // parser in onNext.
        if (dispositivoModel.getIdplataformagps() == Generico.PLATAFORMA_ANTIGUA) {
            Map<String, Object> parameters = new HashMap<>();
            // The old platform takes the IMEI and the picker's date text as sent, without hours.
            parameters.put("device", dispositivoModel.getImei());
            parameters.put("fecha", sFecha);
            params = InteracteDispositivo.Params.HistoryGPS_Antiguo(requestAppModelDataMapper.map(TrackerPresenter.request(parameters)));
        } else {
            // The session supplies the user and token that paramsPlataformaNueva signs.
            LoginResponse session = getLoginResponse(context);
            Map<String, Object> parameters = TrackerPresenter.paramsPlataformaNueva(session.getUsername(), session.getToken(), TrackerPresenter.CMD_TRACK);
            parameters.put("Data", dispositivoModel.getImei());
            // Only the blank check trims. A blank start such as " " becomes 00:00, and a blank end
            // becomes 23:59, so both blank hours cover the whole day. A non-blank hour is passed
            // on as typed.
            parameters.put("nStartTime", Generico.ConvertFechaHora(sFecha, sHoraIni.trim().isEmpty() ? "00:00" : sHoraIni, FORMATO_FECHAHORA));
            parameters.put("nEndTime", Generico.ConvertFechaHora(sFecha, sHoraFin.trim().isEmpty() ? "23:59" : sHoraFin, FORMATO_FECHAHORA));
            params = InteracteDispositivo.Params.HistoryGPS_Nuevo(requestAppModelDataMapper.map(TrackerPresenter.request(parameters)));
        }

        // Final so the observer can fill it. It is created anew on each call, so earlier histories
        // never mix in.
        final List<VehiculoModel> vehiculoModelList = new ArrayList<>();
        // Loading is hidden in both onError and onComplete.
        getView().showLoading();
        interacteDispositivo.execute(new DisposableObserver<Results>() {
            @Override
            public void onNext(Results results) {
                // The data arrives as text, either the old platform's JSON list or the new
                // platform's array.
                String respuesta = mapper.reverseMap(results).getData().toString();
                Log.i(TAG, "Result Data: " + respuesta);
                if (dispositivoModel.getIdplataformagps() == Generico.PLATAFORMA_ANTIGUA) {
                    for (FormatoTrackerOldModel position : formatoTrackerOldModelJsonMapper.transformFormatoTrackerOldModelCollection(respuesta)) {
                        TrackerModel trackerModel = trackerModelDataMapper.map(position);
                        // The old platform stores coordinates with their sign inverted.
                        trackerModel.setDbLat(-1 * trackerModel.getDbLat());
                        trackerModel.setDbLon(-1 * trackerModel.getDbLon());
                        vehiculoModelList.add(TrackerPresenter.vehiculo(dispositivoModel, trackerModel));
                    }
                } else {
                    // The new platform answers an array of arrays. Each inner array is one
                    // position and is read by mapHistory.
                    for (JsonElement row : JsonParser.parseString(respuesta).getAsJsonArray()) {
                        vehiculoModelList.add(TrackerPresenter.vehiculo(dispositivoModel, trackerModelFromJsonDataMapper.mapHistory(row.getAsJsonArray())));
                    }
                }
                // Sorts ascending by nTime after each emission, so positions stay in time order
                // even when they come in several batches; times 300, 100 and 200 end up as 100,
                // 200 and 300.
                vehiculoModelList.sort((a, b) -> Integer.compare(a.getTrackerModel().getnTime(), b.getTrackerModel().getnTime()));
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                // On error the view gets a message and never gets onShowHistory.
                getShowErrorMessage(new DefaultErrorBundle((Exception) e), context);
            }

            @Override
            public void onComplete() {
                getView().hideLoading();
                // Runs only after the stream completes, so the view gets one full sorted list.
                getView().onShowHistory(vehiculoModelList);
            }
        }, params);
    }
}
