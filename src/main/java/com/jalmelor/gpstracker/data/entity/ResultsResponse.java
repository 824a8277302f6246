/*
 * Turns an OkHttp response into a success or error outcome. ProccessWithData records the HTTP
 * status, and for a 200 reply reads the body and maps it to a ResultsEntity. It then normalises
 * the entity's head and data into Gson JSON values before marking the outcome SUCCESS or ERROR.
 * Failures are not thrown: they are stored as an exception in resultError for the caller to read
 * through the getters after the call.
 */
package com.jalmelor.gpstracker.data.entity;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityJsonMapper;
import com.jalmelor.gpstracker.data.exception.AppException;
import com.jalmelor.gpstracker.data.exception.NotAuthorizedExcepcion;
import com.jalmelor.gpstracker.data.exception.ResponseException;
import com.jalmelor.gpstracker.data.net.utils.StatusResponse;

import okhttp3.Response;

public class ResultsResponse {
    private String TAG = "ResultsResponse";
    
    /**
     * Set only on a 200 reply; any other status leaves it as it was.
     */
    private ResultsEntity resultsEntity;

    public ResultsEntity getResultsEntity() {
        return resultsEntity;
    }

    public void setResultsEntity(ResultsEntity resultsEntity) {
        this.resultsEntity = resultsEntity;
    }

    /**
     * HTTP status of the last processed response, kept apart from the code field inside the parsed
     * body.
     */
    private int code;
    /**
     * Null until ProccessWithData runs, then SUCCESS or ERROR.
     */
    private StatusResponse statusResponse;
    /**
     * Written only on ERROR paths, so after a SUCCESS it keeps whatever value it held before the
     * call.
     */
    private Throwable resultError;

    public ResultsResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public void setStatusResponse(StatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }

    public Throwable getResultError() {
        return resultError;
    }

    public void setResultError(Throwable resultError) {
        this.resultError = resultError;
    }

    public void ProccessWithData(Response httpresponse, ResultsEntityJsonMapper resultsEntityJsonMapper){

        // Stored before any parsing, so the status is kept even when the body later fails to
        // parse.
        setCode(httpresponse.code());

        try {

            switch (httpresponse.code()) {
                case 200:

                    // string() reads the whole body at once, and an OkHttp body can be consumed
                    // only once, so this is its single read.
                    String response = httpresponse.body().string();

                    if (response != null) {
                        Log.i(TAG,"Response==> "+response);
                        resultsEntity = resultsEntityJsonMapper.transformResulstEntity(response);
                        Log.i(TAG,"Result==> "+resultsEntity.toString());


                        // Head is reparsed from its text so that it ends up either a JsonObject or
                        // an empty string, never another JSON shape.
                        if(resultsEntity.getHead()!=null){
                            JsonParser parserHead = new JsonParser();
                            JsonElement jsonElementHead = parserHead.parse(resultsEntity.getHead().toString());

                            if(jsonElementHead.isJsonObject()){
                                JsonObject jsonObject = jsonElementHead.getAsJsonObject();
                                resultsEntity.setHead(jsonObject);
                                Log.i(TAG,"Result Head==> "+resultsEntity.getHead().toString());
                            }
                            else{
                                resultsEntity.setHead("");
                                Log.i(TAG,"Result Head==> ");
                            }
                        }
                        else{
                            resultsEntity.setHead("");
                            Log.i(TAG,"resultsEntity.getHead()=null -- Result Head==> ");
                        }


                        // A body code of zero or more means the payload is checked as data; a
                        // negative code takes the raw-body branch below.
                        if( resultsEntity.getCode()>=0){
                            Log.i(TAG,"resultsEntity.getCode()>=0");

                            // Data whose text is empty counts the same as null and still succeeds.
                            if( resultsEntity.getData()!=null && resultsEntity.getData().toString().length()>0){

                                //Valida Data
                                JsonParser parser = new JsonParser();
                                JsonElement jsonElement;

                                Log.i(TAG,"Json Parser => "+resultsEntity.getData().toString());

                                jsonElement = parser.parse(resultsEntity.getData().toString());

                                // An object is stored back as a JsonObject, and an array passes
                                // without replacing data. Anything else, such as a number whose
                                // text parses to a JSON primitive, ends as ERROR with data
                                // cleared.
                                if (jsonElement.isJsonObject()) {
                                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                                    resultsEntity.setData(jsonObject);
                                    setStatusResponse(StatusResponse.SUCCESS);

                                    Log.i(TAG, "Ejecución correcto Objeto!");
                                } else {
                                    if (jsonElement.isJsonArray()) {
                                        setStatusResponse(StatusResponse.SUCCESS);

                                        Log.i(TAG, "Ejecución correcto Array!");
                                    } else {
                                        resultsEntity.setData("");
                                        setStatusResponse(StatusResponse.ERROR);
                                        setResultError(new ResponseException(new Throwable("Sucedio un problema al procesar la solicitud, intente luego")));
                                    }
                                }
                            }
                            else{
                                //Se permite hacer peticiones con Json Vacío -- "data":null
                                Log.i(TAG,"StatusResponse.SUCCESS");
                                setStatusResponse(StatusResponse.SUCCESS);
                            }

                        }
                        else{

                            // With a negative body code, any non-empty body still succeeds. The
                            // whole raw text becomes data, and code, id, level and message are
                            // overwritten with 0, -1, "-1" and an empty message.
                            if(response.length()>0){

                                Log.i(TAG,"response.length()>0");
                                resultsEntity.setData(response);//Json Array en formato string
                                resultsEntity.setCode(0);
                                resultsEntity.setId(-1);
                                resultsEntity.setLevel(String.valueOf( -1));
                                resultsEntity.setMessage("");
                                setStatusResponse(StatusResponse.SUCCESS);
                            }
                            else{
                                // Reached only with an empty body; the error message is taken from
                                // the parsed entity.
                                Log.i(TAG," emitter.onError(new ResponseException(new Throwable(resultsEntity.getMessage())))");
                                setStatusResponse(StatusResponse.ERROR);
                                setResultError(new ResponseException(new Throwable(resultsEntity.getMessage())));
                            }
                        }

                    } else {
                        Log.i(TAG," emitter.onError(new AppException())");
                        setStatusResponse(StatusResponse.ERROR);
                        setResultError(new AppException());
                    }
                    break;
                // 401 and 403 share one not-authorized error and leave resultsEntity untouched.
                case 401:
                case 403:
                    Log.i(TAG," emitter.onError(new NotAuthorizedExcepcion());");
                    setStatusResponse(StatusResponse.ERROR);
                    setResultError(new NotAuthorizedExcepcion());
                    break;

                // Any other status gives a generic ResponseException, including other 2xx codes
                // such as 204 as well as 404 and 500.
                default:
                    // httpresponse.code() distinto a 200
                    Log.i(TAG," emitter.onError(new ResponseException());");
                    setStatusResponse(StatusResponse.ERROR);
                    setResultError(new ResponseException());
                    break;
            }

        } catch (Exception e) {
            // Any exception while reading or parsing is caught here, including a null entity from
            // the mapper that is dereferenced when logged. It becomes ERROR with a fresh
            // AppException and never reaches the caller.
            e.printStackTrace();
            Log.i(TAG," emitter.onError(new AppException(e.getCause()));");
            Log.e(TAG,e.toString());
            setStatusResponse(StatusResponse.ERROR);
            setResultError(new AppException());
        }
    }
}
