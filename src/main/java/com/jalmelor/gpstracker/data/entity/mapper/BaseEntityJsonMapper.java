package com.jalmelor.gpstracker.data.entity.mapper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmelor.gpstracker.data.entity.ResultsEntity;

import javax.inject.Inject;

/**
 * Reads the backend's wrapper {id, code, level, message, data, head}. Data and head are kept as
 * text (a JSON string value as its content, an object or array as its JSON), which
 * ResultsResponse and RestApiAuthImpl parse again.
 */
public class BaseEntityJsonMapper {

    @Inject
    public BaseEntityJsonMapper() {
    }

    /**
     * A body that is not the wrapper (a GPS platform's answer, for example) comes back with code
     * -1, so ResultsResponse takes the whole body as data.
     */
    public ResultsEntity transformResulstEntity(String response) {
        ResultsEntity resultsEntity = new ResultsEntity();
        JsonElement body = JsonParser.parseString(response);
        if (!body.isJsonObject() || !body.getAsJsonObject().has("code")) {
            resultsEntity.setCode(-1);
            return resultsEntity;
        }
        JsonObject wrapper = body.getAsJsonObject();
        resultsEntity.setCode(wrapper.get("code").getAsInt());
        resultsEntity.setId(wrapper.has("id") && !wrapper.get("id").isJsonNull() ? wrapper.get("id").getAsInt() : 0);
        resultsEntity.setLevel(asText(wrapper.get("level")));
        resultsEntity.setMessage(asText(wrapper.get("message")));
        resultsEntity.setData(asText(wrapper.get("data")));
        resultsEntity.setHead(asText(wrapper.get("head")));
        return resultsEntity;
    }

    private static String asText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
