/*
 * Parses a JSON array string into a list of HistoriaCmdModel objects with Gson, logging the raw
 * input first.
 */
package com.jalmelor.gpstracker.view.mapper;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalmelor.gpstracker.view.model.HistoriaCmdModel;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class HistoryCmdModelJsonMapper {
    @Inject
    public HistoryCmdModelJsonMapper() {}
    private final String TAG= "HistoryCmdModelJsonMapper";
    public List<HistoriaCmdModel> transformHistoriaCmdModelCollection(String sData) throws JsonSyntaxException {
        List<HistoriaCmdModel> historiaCmdModelCollection;
        Log.i(TAG,"Data==> "+sData);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the generic element type to Gson, which would
        // otherwise not know to build HistoriaCmdModel items.
        Type listOfEntityType = new TypeToken<List<HistoriaCmdModel>>() {}.getType();
        historiaCmdModelCollection = gson.fromJson(sData, listOfEntityType);
        return historiaCmdModelCollection;

    }

}
