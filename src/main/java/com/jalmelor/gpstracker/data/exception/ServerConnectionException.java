/*
 * Checked exception with no message, constructed either empty or around a cause.
 */
package com.jalmelor.gpstracker.data.exception;

public class ServerConnectionException extends Exception {

    public ServerConnectionException() {

    }

    public ServerConnectionException(Throwable throwable) {
        super(throwable);
    }

}
