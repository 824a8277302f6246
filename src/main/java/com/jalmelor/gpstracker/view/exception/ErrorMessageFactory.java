/*
 * Turns an exception into a message string for the user. A chain of instanceof tests picks a
 * string resource by exception type, and for ResponseException and AppException the message of the
 * exception's cause can replace the resource text. The chosen branch and the final message are
 * both written to the info log.
 */
package com.jalmelor.gpstracker.view.exception;

import android.content.Context;
import android.util.Log;

import com.jalmelor.gpstracker.R;
import com.jalmelor.gpstracker.data.exception.AppException;
import com.jalmelor.gpstracker.data.exception.DataNotFoundException;
import com.jalmelor.gpstracker.data.exception.NetworkConnectionException;
import com.jalmelor.gpstracker.data.exception.NotAuthorizedExcepcion;
import com.jalmelor.gpstracker.data.exception.ResponseException;
import com.jalmelor.gpstracker.data.exception.ServerConnectionException;

import java.net.SocketTimeoutException;

public class ErrorMessageFactory {
    private static final String TAG = "ErrorMessageFactory";

    private ErrorMessageFactory() { }
    /**
     * Branches are tested from top to bottom, so an exception that matches several types gets the
     * text of the first match, and one that matches none keeps the generic text. The exception
     * must not be null, because its message is read after the chain.
     */
    public static String create(Context cContext, Exception exception){
        String message = cContext.getString(R.string.exception_message_generic);
        if (exception instanceof NetworkConnectionException)
        {
            Log.i(TAG,"Origen Error NetworkConnectionException");
            message = cContext.getString(R.string.exception_message_no_connection);
        }
        else if(exception instanceof DataNotFoundException)
        {
            Log.i(TAG,"Origen Error DataNotFoundException");
            message = cContext.getString(R.string.exception_message_user_not_found);
        }
        else if(exception instanceof NotAuthorizedExcepcion)
        {
            Log.i(TAG,"Origen Error NotAuthorizedExcepcion");
            message = cContext.getString(R.string.exception_message_not_authorized);
        }
        else if(exception instanceof ServerConnectionException || exception instanceof SocketTimeoutException)
        {
            Log.i(TAG,"Origen Error ServerConnectionException");
            message = cContext.getString(R.string.exception_message_server_connection);
        }
        else if (exception instanceof ResponseException)
        {
            Log.i(TAG,"Origen Error ResponseException");
            // The cause's message is returned as it is, without the null or blank check that the
            // AppException branch applies.
            if (exception.getCause()!=null)
                message = exception.getCause().getMessage();
            else
                message = cContext.getString(R.string.exception_message_response_default);
        }
        else if(exception instanceof AppException){
            Log.i(TAG,"Origen Error AppException");
            // No cause, no cause message, or one made only of whitespace leaves the generic text
            // in place.
            if (exception.getCause()!=null && exception.getCause().getMessage()!=null
                    && exception.getCause().getMessage().trim().length()>0)
                message = exception.getCause().getMessage();
        }
        Log.i(TAG,"Mensaje System ==> "+exception.getMessage());
        Log.i(TAG, "Mensaje Error ==> " + message);
        return message;
    }
}
