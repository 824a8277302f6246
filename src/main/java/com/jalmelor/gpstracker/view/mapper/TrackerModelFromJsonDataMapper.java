/*
 * Builds a TrackerModel from one positional JSON array, reading each field at a fixed index. Three
 * layouts are handled: map reads 17 elements starting with the device id, mapHistory reads 16
 * starting with a record id, and mapAll skips two leading elements and reads 16 from index 2.
 * reverseMap returns null.
 */
package com.jalmelor.gpstracker.view.mapper;

import com.google.gson.JsonArray;
import com.jalmelor.gpstracker.data.entity.mapper.Mapper;
import com.jalmelor.gpstracker.view.model.TrackerModel;

public class TrackerModelFromJsonDataMapper extends Mapper<JsonArray,TrackerModel> {
    static final String TAG = "TrackerModelFromJsonDataMapper";

    @Override
    public JsonArray reverseMap(TrackerModel trackerModel) {
        return null;
    }
    @Override
    public TrackerModel map(JsonArray jsonArray) {
        TrackerModel trackerModel = null;
        if (jsonArray != null){
            trackerModel = new TrackerModel();
            // Gson's toString() returns the element's JSON text, so a string id keeps its
            // surrounding quotes: a JSON string T1 is stored as "T1" with the quote characters.
            trackerModel.setStrTEID(jsonArray.get(0).toString());
            trackerModel.setnTime(jsonArray.get(1).getAsInt());
            trackerModel.setDbLon(jsonArray.get(2).getAsDouble());
            trackerModel.setDbLat(jsonArray.get(3).getAsDouble());
            trackerModel.setnDirection(jsonArray.get(4).getAsInt());
            trackerModel.setnSpeed(jsonArray.get(5).getAsInt());
            trackerModel.setnGSMSignal(jsonArray.get(6).getAsInt());
            trackerModel.setnGPSSignal(jsonArray.get(7).getAsInt());
            trackerModel.setnFuel(jsonArray.get(8).getAsInt());
            trackerModel.setnMileage(jsonArray.get(9).getAsInt());
            trackerModel.setnTemp(jsonArray.get(10).getAsInt());
            trackerModel.setnCarState(jsonArray.get(11).getAsInt());
            trackerModel.setnTEState(jsonArray.get(12).getAsInt());
            trackerModel.setnAlarmState(jsonArray.get(13).getAsInt());
            trackerModel.setStrOther(jsonArray.get(14).toString());
            trackerModel.setnStartTime(jsonArray.get(15).getAsInt());
            trackerModel.setnStartMileage(jsonArray.get(16).getAsInt());
        }
        return trackerModel;
    }
    /**
     * Reads the same fields as map, but every index is shifted by one for a leading record id, so
     * the array needs at least 16 elements. Start time and start mileage are not part of this
     * layout and are set to 0.
     */
    public  TrackerModel mapHistory(JsonArray jsonArray){
        TrackerModel trackerModel = null;
        if (jsonArray != null){
            trackerModel = new TrackerModel();
            trackerModel.setID(jsonArray.get(0).getAsInt());
            // As in map, the device id keeps its JSON quotes here.
            trackerModel.setStrTEID(jsonArray.get(1).toString());
            trackerModel.setnTime(jsonArray.get(2).getAsInt());
            trackerModel.setDbLon(jsonArray.get(3).getAsDouble());
            trackerModel.setDbLat(jsonArray.get(4).getAsDouble());
            trackerModel.setnDirection(jsonArray.get(5).getAsInt());
            trackerModel.setnSpeed(jsonArray.get(6).getAsInt());
            trackerModel.setnGSMSignal(jsonArray.get(7).getAsInt());
            trackerModel.setnGPSSignal(jsonArray.get(8).getAsInt());
            trackerModel.setnFuel(jsonArray.get(9).getAsInt());
            trackerModel.setnMileage(jsonArray.get(10).getAsInt());
            trackerModel.setnTemp(jsonArray.get(11).getAsInt());
            trackerModel.setnCarState(jsonArray.get(12).getAsInt());
            trackerModel.setnTEState(jsonArray.get(13).getAsInt());
            trackerModel.setnAlarmState(jsonArray.get(14).getAsInt());
            trackerModel.setStrOther(jsonArray.get(15).toString());
            trackerModel.setnStartTime(0);
            trackerModel.setnStartMileage(0);
        }
        return trackerModel;
    }
    /**
     * Reads the mapHistory fields shifted two positions further and ignores indices 0 and 1, so at
     * least 18 elements are needed; for example, speed sits at index 6 in mapHistory and at index
     * 8 here.
     */
    public  TrackerModel mapAll(JsonArray jsonArray){
        TrackerModel trackerModel = null;
        if (jsonArray != null){
            trackerModel = new TrackerModel();
            trackerModel.setID(jsonArray.get(2).getAsInt());
            // Only this layout strips every double-quote character from the device id, so a JSON
            // string T1 is stored as T1.
            trackerModel.setStrTEID(jsonArray.get(3).toString().replaceAll("\"",""));
            trackerModel.setnTime(jsonArray.get(4).getAsInt());
            trackerModel.setDbLon(jsonArray.get(5).getAsDouble());
            trackerModel.setDbLat(jsonArray.get(6).getAsDouble());
            trackerModel.setnDirection(jsonArray.get(7).getAsInt());
            trackerModel.setnSpeed(jsonArray.get(8).getAsInt());
            trackerModel.setnGSMSignal(jsonArray.get(9).getAsInt());
            trackerModel.setnGPSSignal(jsonArray.get(10).getAsInt());
            trackerModel.setnFuel(jsonArray.get(11).getAsInt());
            trackerModel.setnMileage(jsonArray.get(12).getAsInt());
            trackerModel.setnTemp(jsonArray.get(13).getAsInt());
            trackerModel.setnCarState(jsonArray.get(14).getAsInt());
            trackerModel.setnTEState(jsonArray.get(15).getAsInt());
            trackerModel.setnAlarmState(jsonArray.get(16).getAsInt());
            // The last element is kept as raw JSON text, with its quotes if it is a string.
            trackerModel.setStrOther(jsonArray.get(17).toString());
            trackerModel.setnStartTime(0);
            trackerModel.setnStartMileage(0);
        }
        return trackerModel;
    }
}
