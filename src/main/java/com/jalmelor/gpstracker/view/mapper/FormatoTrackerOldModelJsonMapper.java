/*
 * Parses a JSON array string into a list of FormatoTrackerOldModel objects with Gson, logging the
 * raw input first; unlike the other JSON mappers here, it has no @Inject constructor.
 */
package com.jalmelor.gpstracker.view.mapper;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalmelor.gpstracker.view.model.FormatoTrackerOldModel;

import java.lang.reflect.Type;
import java.util.List;

public class FormatoTrackerOldModelJsonMapper {

    private static final String TAG = "FormatoTrackerOldModelJsonMapper";

    public List<FormatoTrackerOldModel> transformFormatoTrackerOldModelCollection(String sData) throws JsonSyntaxException {
        List<FormatoTrackerOldModel> formatoTrackerOldModelCollection;
        Log.i(TAG,"Data==> "+sData);
        Gson gson = new Gson();
        // The TypeToken keeps the element type so that Gson creates FormatoTrackerOldModel items;
        // malformed JSON throws JsonSyntaxException.
        Type listOfFormatoTrackerOldModelType = new TypeToken<List<FormatoTrackerOldModel>>(){}.getType();
        formatoTrackerOldModelCollection = gson.fromJson(sData, listOfFormatoTrackerOldModelType);
        return formatoTrackerOldModelCollection;
    }

}
