package com.jalmelor.gpstracker.data.net.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.jalmelor.gpstracker.data.exception.AppException;
import com.jalmelor.gpstracker.data.exception.ServerConnectionException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;

/**
 * Utilidades generales de la red.
 */
public class Utils {
    String TAG = "Utils";

    /**
     * Comprueba el estado de conexión de la red.
     *
     * @param context
     * @return devuelve verdadero si tiene conexion a internet o falso si no la tiene.
     */
    public static boolean isThereInternetConnection(Context context) {
        boolean isConnected;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        isConnected = (networkInfo != null && networkInfo.isConnectedOrConnecting());

        return isConnected;
    }

    /**
     * Devuelve la construccion como un Get de consulta de una URL.
     *
     * @param url
     * @param parametersAsHashMap
     * @return String
     */
    public static String buildURI(String url, Map<String, Object> parametersAsHashMap) {
        final Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> entry : parametersAsHashMap.entrySet()) {
            // appendQueryParameter encodes the key and value itself.
            final String key = String.valueOf(entry.getKey());
            final String value = String.valueOf(entry.getValue());

            builder.appendQueryParameter(key, value);
        }
        return builder.build().toString();
    }

    public static Throwable getError(Exception error) {
        if (error instanceof SocketTimeoutException) return new ServerConnectionException();

        if (error instanceof ConnectException) return new ServerConnectionException();

        return new AppException(error);
    }
}
