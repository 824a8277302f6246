/*
 * Parses a JSON array of objects into a list of TrackerModel with Gson, logging the raw input
 * first; TrackerModelFromJsonDataMapper handles the positional-array form instead.
 */
package com.jalmelor.gpstracker.view.mapper;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalmelor.gpstracker.view.model.TrackerModel;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class TrackerModelJsonMapper {
    @Inject
    public TrackerModelJsonMapper() {}
    private final String TAG= "TrackerModelJsonMapper";
    public List<TrackerModel> transformTrackerModelCollection(String sData) throws JsonSyntaxException {
        List<TrackerModel> trackerModelCollection;
        Log.i(TAG,"Data==> "+sData);
        Gson gson = new Gson();
        Type listOfEntityType = new TypeToken<List<TrackerModel>>() {}.getType();
        // Gson matches JSON keys to TrackerModel fields; malformed input throws
        // JsonSyntaxException, and a null input yields null.
        trackerModelCollection = gson.fromJson(sData, listOfEntityType);
        return trackerModelCollection;
    }

}
