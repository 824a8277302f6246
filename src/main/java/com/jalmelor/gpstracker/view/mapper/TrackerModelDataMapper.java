/*
 * Converts the string-based FormatoTrackerOldModel into a TrackerModel. Latitude, longitude and
 * speed are parsed from text, and date and time are joined through Generico. Fields the old format
 * lacks are set to zero or an empty string, and reverseMap returns null.
 */
package com.jalmelor.gpstracker.view.mapper;

import android.util.Log;

import com.jalmelor.gpstracker.data.entity.mapper.Mapper;
import com.jalmelor.gpstracker.view.model.FormatoTrackerOldModel;
import com.jalmelor.gpstracker.view.model.TrackerModel;
import com.jalmelor.gpstracker.view.util.Generico;

public class TrackerModelDataMapper extends Mapper<FormatoTrackerOldModel,TrackerModel> {
    static final String TAG = "TrackerModelDataMapper";

    @Override
    public FormatoTrackerOldModel reverseMap(TrackerModel value) {
        return null;
    }

    @Override
    public TrackerModel map(FormatoTrackerOldModel value){
        TrackerModel trackerModel = null;
        // A null input gives a null result.
        if (value != null){
            // Speed, latitude and longitude must be numeric text, and a null or non-numeric value
            // throws here. The cast to int truncates toward zero, so "45.9" becomes 45 and "-3.7"
            // becomes -3.
            double dbSpeed =  Double.parseDouble(value.getSpeed());
            int nSpeed = (int)dbSpeed;
            Log.i(TAG,value.getLatx());
            Log.i(TAG,value.getLongt());
            trackerModel = new TrackerModel();
            trackerModel.setStrTEID(value.getIdtracker());
            trackerModel.setDbLat(Double.parseDouble(value.getLatx()));
            trackerModel.setDbLon(Double.parseDouble(value.getLongt()));
            trackerModel.setnSpeed(nSpeed);
            trackerModel.setnDirection(0);
            trackerModel.setnAlarmState(0);
            trackerModel.setnCarState(0);
            trackerModel.setnFuel(0);
            trackerModel.setnGPSSignal(0);
            trackerModel.setnMileage(0);
            trackerModel.setnTemp(0);
            trackerModel.setnGSMSignal(0);
            trackerModel.setStrOther("");
            trackerModel.setnTime(Generico.ConvertFechaHora(value.getDate(),value.getTime()));
            trackerModel.setStrAddress(value.getAddress());
        }
        return trackerModel;
    }
}
