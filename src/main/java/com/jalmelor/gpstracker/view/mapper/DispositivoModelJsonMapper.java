/*
 * Parses a JSON array string into a list of DispositivoModel objects with Gson, logging the raw
 * input first.
 */
package com.jalmelor.gpstracker.view.mapper;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalmelor.gpstracker.view.model.DispositivoModel;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class DispositivoModelJsonMapper {
    @Inject
    public DispositivoModelJsonMapper() {}
    private final String TAG= "DispositivoModelJsonMapper";
    public List<DispositivoModel> transformDispositivoModelCollection(String sData) throws JsonSyntaxException {
        List<DispositivoModel> dispositivoModelCollection;
        Log.i(TAG,"Data==> "+sData);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DispositivoModel items rather than generic maps.
        Type listOfEntityType = new TypeToken<List<DispositivoModel>>() {}.getType();
        // Malformed JSON raises JsonSyntaxException to the caller.
        dispositivoModelCollection = gson.fromJson(sData, listOfEntityType);
        return dispositivoModelCollection;
    }
}
