/*
 * Checked exception with no message of its own, built either empty or wrapping a cause.
 */
package com.jalmelor.gpstracker.data.exception;

public class NetworkConnectionException  extends Exception {

    public NetworkConnectionException() {

    }

    public NetworkConnectionException(Throwable throwable) {
        super(throwable);
    }

}
