/*
 * Checked exception that ResultsResponse stores when reading a 200 reply fails.
 */
package com.jalmelor.gpstracker.data.exception;

public class AppException extends Exception {

    public AppException() {

    }

    public AppException(Throwable throwable) {
        super(throwable);
    }

}
