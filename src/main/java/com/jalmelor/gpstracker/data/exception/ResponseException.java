/*
 * Checked exception that ResultsResponse stores for unexpected statuses and unusable data.
 */
package com.jalmelor.gpstracker.data.exception;

public class ResponseException  extends Exception {

    public ResponseException() {

    }

    public ResponseException(Throwable throwable) {
        super(throwable);
    }

}
