/*
 * Builds and runs one synchronous OkHttp request from a URL, a body, a RequestMetodo and an
 * optional HeadAuthorizeEntity. A factory method fixes these values once, and requestSyncCall then
 * turns them into a request and blocks until the answer arrives. Every instance shares one static
 * client with 20-second connect and read timeouts.
 */
package com.jalmelor.gpstracker.data.net;

import android.content.Context;

import com.jalmelor.gpstracker.data.entity.HeadAuthorizeEntity;
import com.jalmelor.gpstracker.data.net.utils.RequestMetodo;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One blocking HTTP call. GET sends no body, POST_JSON sends the body's JSON text and POST_MAP
 * sends the body's Map as a form. A non-null header adds "Authorization: typetoken token".
 */
public class ApiConnection {

    /**
     * Content type of POST_JSON bodies; the body text is sent as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final int TIMEOUT_SECONDS = 20;
    /** One client for every call, so its connection pool and threads are shared. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    private final String url;
    private final Object body;
    private final RequestMetodo requestMetodo;
    private final HeadAuthorizeEntity headAuthorizeEntity;

    /**
     * Instances are made only through createGET and createPOST; createGET stores a null body.
     */
    private ApiConnection(String url, Object body, RequestMetodo requestMetodo, HeadAuthorizeEntity headAuthorizeEntity) {
        this.url = url;
        this.body = body;
        this.requestMetodo = requestMetodo;
        this.headAuthorizeEntity = headAuthorizeEntity;
    }

    public static ApiConnection createGET(String url, RequestMetodo requestMetodo, HeadAuthorizeEntity headAuthorizeEntity, Context context) {
        return new ApiConnection(url, null, requestMetodo, headAuthorizeEntity);
    }

    public static ApiConnection createPOST(String url, Object body, RequestMetodo requestMetodo, HeadAuthorizeEntity headAuthorizeEntity, Context context) {
        return new ApiConnection(url, body, requestMetodo, headAuthorizeEntity);
    }

    /**
     * Blocks the calling thread, so it must run off the main thread. The caller owns the returned
     * Response and must close its body.
     */
    public Response requestSyncCall() throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (headAuthorizeEntity != null) {
            // The type and token are joined by one space; a type "Bearer" with a token "abc" gives
            // the header value "Bearer abc".
            request.header("Authorization", headAuthorizeEntity.getTypetoken() + " " + headAuthorizeEntity.getToken());
        }
        switch (requestMetodo) {
            case POST_JSON:
                // POST_JSON needs a non-null body; a null body throws NullPointerException on
                // toString.
                request.post(RequestBody.create(JSON, body.toString()));
                break;
            case POST_MAP:
                FormBody.Builder form = new FormBody.Builder();
                // POST_MAP needs the body to be a Map; any other type throws ClassCastException.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) body).entrySet()) {
                    // Null values are skipped, so a field is never sent as the text "null". Keys
                    // and values go through String.valueOf, so the number 5 is sent as "5".
                    if (entry.getValue() != null) {
                        form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
                request.post(form.build());
                break;
            // GET and any other RequestMetodo value send a GET with no body.
            default:
                request.get();
                break;
        }
        // Throws IOException on a network failure or a timeout. An HTTP error status still returns
        // a Response.
        return CLIENT.newCall(request.build()).execute();
    }
}
